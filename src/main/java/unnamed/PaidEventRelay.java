package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

/** Passes the revenue of a paid ad event on to the ad-revenue tracking. kind 1: a native ad. */
public final class PaidEventRelay implements OnPaidEventListener {
    public final Object ad;
    public final int kind;

    public PaidEventRelay(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        ResponseInfo responseInfo = ((NativeAd) ad).getResponseInfo();
        AnalyticsTrackerKt.trackAdMobRevenue(adValue.getValueMicros(), adValue.getCurrencyCode(),
                responseInfo != null ? responseInfo.getLoadedAdapterResponseInfo() : null);
    }
}
