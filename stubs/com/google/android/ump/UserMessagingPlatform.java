// Stand-in for Google UMP's UserMessagingPlatform: with no consent service, an update finds that no consent form is required (status kept in the app's preferences), so ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final String PREFS = "__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__";
    private static final String KEY_STATUS = "consent_status";
    private static ConsentInformation information;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) {
            information = new StoredConsentInformation(context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE));
        }
        return information;
    }

    /** Shows the form only when consent is required; otherwise the listener hears at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        main(() -> {
            if (info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                // The public SDK would load and show the form here. This stub hands the listener
                // an error instead.
                listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INTERNET_ERROR, "No consent form could be loaded: the consent service cannot be reached."));
            } else {
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        main(() -> listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.")));
    }

    private static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final SharedPreferences prefs;

        StoredConsentInformation(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // No consent server is asked: an UNKNOWN status just becomes NOT_REQUIRED, a stored
            // REQUIRED or OBTAINED status is kept, and success is always reported.
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                prefs.edit().putInt(KEY_STATUS, ConsentStatus.NOT_REQUIRED).apply();
            }
            main(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return prefs.getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            // Always false, so no consent form is ever offered.
            return false;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return getConsentStatus() == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void reset() {
            prefs.edit().remove(KEY_STATUS).apply();
        }
    }
}
