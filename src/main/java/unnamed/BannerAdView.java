package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A banner slot (ad SDK stand-in): loads its placement and shows the banner once loaded; the
 * ad's events reach the app's listener through {@link AdListenerForwarder}.
 */
public final class BannerAdView extends RelativeLayout {
    public final BaseAdUnit ad;
    private AdEventListener adListener;

    public BannerAdView(Context context, String placementId) {
        super(context);
        this.ad = new BaseAdUnit(context, placementId, new AdRequestData());
        this.ad.adListener = new AdListenerForwarder(this);
    }

    public AdEventListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    public void load(String adMarkup) {
        ad.load(adMarkup);
    }

    public void onBannerAdLoaded(BaseAdUnit baseAd) throws InstantiationException {
        if (baseAd != ad) {
            throw new InstantiationException("Banner loaded for another ad unit");
        }
        setVisibility(VISIBLE);
        if (adListener != null) {
            adListener.onAdLoaded(baseAd);
        }
    }
}
