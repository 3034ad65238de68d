/*
 * Forwards a consent form dismissal to a ConsentGatheringListener, passing the FormError through
 * unchanged. The wrapped listener is checked on every dismissal before it is called.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentGatheringListener listener;

    public ConsentFormDismissListener(ConsentGatheringListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentGatheringListener onConsentGatheringCompleteListener = this.listener;

        Checks.checkParameterNotNull(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
        onConsentGatheringCompleteListener.onComplete(formError);
    }
}
