package unnamed;

/** Whether the app has just sent the user to a system settings screen (and will be resumed from it). */
public final class ExternalLaunchState {
    public static boolean isLaunchingSettings;

    private ExternalLaunchState() {
    }
}
