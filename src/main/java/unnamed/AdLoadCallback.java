/*
 * Contract for reporting whether an ad load succeeded or failed with an AdError.
 */
package unnamed;

import com.google.android.gms.ads.AdError;

public interface AdLoadCallback {
    void onSuccess();
    void onFailure(AdError error);
}
