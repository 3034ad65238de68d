package unnamed;

/** A permission or activity request launched by a fragment: the fragment's who and its request code. */
public final class PendingFragmentRequest {
    public final String who;
    public final int requestCode;

    public PendingFragmentRequest(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
