package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalnovex.aianywhere.ui.dialogs.DialogQuickActionFeature;

/**
 * Countdown of the quick-action dialog (kind 1, the only one started): shows the seconds left in
 * tvCountDown and, when it ends, lets the backdrop and the dismiss button close the dialog.
 */
public final class QuickActionCountdown extends CountDownTimer {
    /** How long the dialog cannot be dismissed. */
    public static final long LOCK_MILLIS = 5000L;
    private final DialogQuickActionFeature dialog;
    private final int kind;

    public QuickActionCountdown(DialogQuickActionFeature dialog, int kind) {
        super(LOCK_MILLIS, 1000L);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView label = countLabel();
        if (label != null) {
            label.setText((millisUntilFinished + 999L) / 1000L + "s");
        }
    }

    @Override
    public void onFinish() {
        dialog.isEnableDismiss = true;
        TextView label = countLabel();
        if (label != null) {
            label.setText("");
        }
    }

    /** The label, or null once the dialog's view is gone. */
    private TextView countLabel() {
        if (dialog.getView() == null) {
            return null;
        }
        return DialogQuickActionFeature.access$getViewBinding(dialog).tvCountDown;
    }
}
