package unnamed;

import com.google.android.gms.ads.AdError;

/** Errors that the Mintegral mediation adapter reports to the ads SDK. */
public final class MediationErrors {
    /** Domain of errors that come from the Mintegral SDK itself. */
    public static final String SDK_ERROR_DOMAIN = "com.mbridge.msdk";

    private MediationErrors() {
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, SDK_ERROR_DOMAIN);
    }
}
