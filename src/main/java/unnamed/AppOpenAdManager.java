/*
 * Registers itself for activity callbacks to track the activity in front, and starts loading one
 * app-open ad as soon as it is built. showAdIfAvailable shows that ad over the tracked activity.
 * The isLoadingAd and isShowingAd flags stop overlapping loads and shows. When the ad closes or
 * fails to show, it is dropped and a new load begins, so at most one ad is held.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalnovex.aichat.chatbot.R;

import org.koin.java.KoinJavaComponent;

/**
 * Keeps one app-open ad loaded and shows it over the activity in front when the app comes back to
 * the foreground. Purchasers never see it.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;
    /**
     * The activity an ad is shown over. It is set when an activity starts and cleared when that
     * same activity is destroyed.
     */
    private Activity currentActivity;

    public AppOpenAdManager(Application application) {
        this.application = application;
        MobileAds.initialize(application);
        application.registerActivityLifecycleCallbacks(this);
        // The first load starts at once, so an ad may already be ready the first time the app
        // returns to the foreground.
        loadAd();
    }

    private boolean isPremium() {
        AppContainer appContainer = KoinJavaComponent.get(AppContainer.class);
        return appContainer.getPrefsManager().isPremium();
    }

    public void loadAd() {
        // Returns early while a request is in flight or an ad is already held, so repeated calls
        // never start a second request.
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, application.getString(R.string.admob_app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only clears the flag. Nothing retries until loadAd is
                        // called again, for example by showAdIfAvailable.
                        isLoadingAd = false;
                    }
                });
    }

    public void showAdIfAvailable() {
        Activity activity = currentActivity;
        // Nothing is shown when no activity is tracked, when an ad is already on screen, or when
        // the user is premium.
        if (activity == null || isShowingAd || isPremium()) {
            return;
        }
        // With no ad held, this call only starts a load; the ad can show on a later return to the
        // foreground.
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown ad is not kept for a second show: it is dropped, the flag is cleared and
                // a fresh load starts.
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                loadAd();
            }
        });
        // Set before show, so activities started while the ad is up do not replace
        // currentActivity.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The reference is cleared only when the destroyed activity is the one being tracked.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
