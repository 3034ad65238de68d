package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Passes the form dismissal straight to the consent callback. formError is null when no error
 * occurred.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Callback2 listener;

    public ConsentFormDismissListener(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        Callback2 onConsentGatheringCompleteListener = this.listener;

        Checks.checkParameterNotNull(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
        onConsentGatheringCompleteListener.onComplete(formError);
    }
}
