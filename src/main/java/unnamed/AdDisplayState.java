package unnamed;

/** Whether a full-screen ad is on screen now, and whether showing a full-screen ad is allowed. */
public final class AdDisplayState {
    public static boolean isShowing;
    public static boolean enabled = true;

    private AdDisplayState() {
    }
}
