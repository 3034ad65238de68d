package unnamed;

/**
 * Work posted to run later. 5: the app is back from the system settings screen, so the flag set
 * when it was opened is cleared.
 */
public final class DelayedAction implements Runnable {
    private final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ExternalLaunchState.isLaunchingSettings = false;
        }
    }
}
