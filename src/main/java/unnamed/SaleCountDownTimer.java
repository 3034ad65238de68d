/*
 * Shows the sale's remaining time as a countdown in the dialog, updated about once a second and
 * ending at 00:00.
 */
package unnamed;

import android.os.CountDownTimer;

import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;

import java.util.Locale;

/** Counts the sale's remaining time down in the dialog's tvTimeCount as mm:ss. */
public final class SaleCountDownTimer extends CountDownTimer {
    public final DialogSaleInAppPurchase dialog;

    public SaleCountDownTimer(DialogSaleInAppPurchase dialog, long millisInFuture) {
        // The tick interval is 1000 ms.
        super(millisInFuture, 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        show(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Shows 00:00 explicitly, since the last tick may land just above zero.
        show(0L);
    }

    private void show(long millis) {
        // The dialog's view can be gone while the timer keeps running; in that case the update is
        // skipped.
        if (dialog.getView() == null) {
            return;
        }
        // Example: 125400 ms gives 125 s, shown as 02:05. Minutes are not capped at 59, so 3600 s
        // shows 60:00.
        long seconds = millis / 1000L;
        dialog.getViewBinding().tvTimeCount.setText(String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L));
    }
}
