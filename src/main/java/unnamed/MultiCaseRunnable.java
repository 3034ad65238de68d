package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogChangeProfile;

/**
 * Work posted to a view, chosen by kind: 20 shows the keyboard for the change-profile dialog's
 * field once its window is laid out.
 */
public final class MultiCaseRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public MultiCaseRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 20
        DialogChangeProfile.showKeyboard((DialogChangeProfile) target);
    }
}
