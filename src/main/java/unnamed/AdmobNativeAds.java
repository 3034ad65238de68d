/*
 * Loads one native ad through the Google Mobile Ads AdLoader and renders it into a caller's
 * FrameLayout. request stores the loaded ad in nativeAd and only then runs onLoaded, so
 * showNativeAd returns a view only after that point and null before it. showNativeAd chooses a
 * layout from the format and the bottom-bar flag, then binds the headline, body, call-to-action,
 * icon and, for large formats, the media view. Impressions and clicks become analytics events, and
 * load failures reach the caller's listener as a message string.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Lazy;

/**
 * AdMob native ads of the frame placements: requests one ad, holds it, and shows it in a frame in
 * the admob_native_* layout of the asked format.
 */
public final class AdmobNativeAds {
    public final Lazy appContainer = LazyFactory.i(new Initializer(3));
    /**
     * Each loaded ad overwrites this field, and showNativeAd never clears it, so the same ad can
     * be shown again in another frame.
     */
    public NativeAd nativeAd;

    /** Whether the large layouts fit on this screen (LARGE_ADJUSTED falls back to small otherwise). */
    public static boolean checkScreenSize(Activity activity) {
        boolean large = NativeAdsHelper.isLargeScreen(activity);
        Log.d("AdmobNativeAds", "checkScreenSize: large=" + large);
        return large;
    }

    /** Requests a native ad for unitId; the loaded ad is held in nativeAd before onLoaded runs. */
    public final void request(Activity activity, String unitId, Runnable onLoaded, NativeAdFailureListener onFailed) {
        AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                .forNativeAd(ad -> {
                    // The ad can arrive after its activity is gone; it is then destroyed and
                    // onLoaded is skipped, so no view of a dead activity is touched.
                    if (activity.isDestroyed()) {
                        ad.destroy();
                        return;
                    }
                    // Set before onLoaded so that the callback can call showNativeAd and find this
                    // ad.
                    nativeAd = ad;
                    onLoaded.run();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AdmobNativeAds", "admob native onAdFailedToLoad: " + loadAdError.getMessage());
                        // Only the message text is passed on; the error code is not.
                        onFailed.onAdFailedToLoad(loadAdError.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        AnalyticsLogger.logEvent("adr_ad_impression");
                    }

                    @Override
                    public void onAdClicked() {
                        AnalyticsLogger.logEvent("adr_ad_click");
                    }
                })
                .build();
        // Every call builds its own loader, so overlapping requests each load an ad, and whichever
        // arrives last is left in nativeAd.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /** Puts the held ad into frame (replacing what it shows) and returns its view; null when no ad is held. */
    public final NativeAdView showNativeAd(Activity activity, FrameLayout frame, AdFormat format, boolean isNavigationBar) {
        NativeAd ad = nativeAd;
        if (ad == null) {
            return null;
        }
        // FIX and LARGE always count as large, and LARGE_ADJUSTED only on a large screen. For
        // example, LARGE_ADJUSTED on a small screen gives false, so the default branch picks a
        // small layout and no media view is bound.
        boolean large = format == AdFormat.LARGE || format == AdFormat.FIX
                || (format == AdFormat.LARGE_ADJUSTED && NativeAdsHelper.isLargeScreen(activity));
        int layout;
        switch (format) {
            case BANNER:
                layout = isNavigationBar ? R.layout.admob_native_banner_bottom : R.layout.admob_native_banner;
                break;
            case SMALL:
                layout = isNavigationBar ? R.layout.admob_native_small_bottom : R.layout.admob_native_small;
                break;
            case FIX:
                layout = isNavigationBar ? R.layout.admob_native_fix_bottom : R.layout.admob_native_fix;
                break;
            default:
                layout = large
                        ? (isNavigationBar ? R.layout.admob_native_large_bottom : R.layout.admob_native_large)
                        : (isNavigationBar ? R.layout.admob_native_small_bottom : R.layout.admob_native_small);
                break;
        }
        // Inflated without a parent, so the root's own layout size attributes are dropped and
        // addView gives it the frame's default layout params.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, null);
        if (large) {
            adView.setMediaView((MediaView) adView.findViewById(R.id.media_view));
        }
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        if (adView.getHeadlineView() != null) {
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        }
        // A missing body or call-to-action is hidden as INVISIBLE and keeps its space, while a
        // missing icon below goes GONE.
        setText(adView.getBodyView(), ad.getBody());
        setText(adView.getCallToActionView(), ad.getCallToAction());
        View iconView = adView.getIconView();
        if (iconView != null) {
            if (ad.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                ((ImageView) iconView).setImageDrawable(ad.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }
        }
        frame.removeAllViews();
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        // Attached last, after every asset view is registered and the view sits in the frame.
        adView.setNativeAd(ad);
        return adView;
    }

    private static void setText(View view, String text) {
        if (view == null) {
            return;
        }
        if (text == null) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            ((TextView) view).setText(text);
        }
    }
}
