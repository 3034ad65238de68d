package unnamed;

/**
 * Work posted on an activity. 2: the overlay permission has just been granted, so the quick-action
 * feature is switched on (as PermissionLambda does when the permission is already there).
 */
public final class ActivityAction implements Runnable {
    private final BaseActivity activity;
    private final int kind;

    public ActivityAction(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            activity.getDiComponent().getPrefsManager().setMediaProjectionEnabled(true);
        }
    }
}
