/*
 * Holds the throwable that a future failed with, and FAILURE is a shared preset instance with a
 * fixed message.
 */
package unnamed;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable exception;

    public FutureFailure(Throwable th) {
        boolean enabled = FutureCore.enabled;
        // Calling getClass throws NullPointerException for a null throwable before anything is
        // stored.
        th.getClass();
        this.exception = th;
    }
}
