/*
 * Reports ad revenue, ad-watch milestones and purchases to the Adjust SDK, with local counters and
 * timestamps kept in SharedPreferences. Both ad-watch methods increment a persisted counter, read
 * it back, and fire an event only at exactly 5 or 10. They then attach a paid-event listener to
 * the ad. The purchase method also keeps one stored timestamp and reports how many days have
 * passed since it, using countDaysBetween. All stored values go through the lazily built container
 * returned by getTrackingPrefs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.chrono.ISOChronology;

public abstract class AnalyticsTrackerKt {
    /**
     * Built on first access through getTrackingPrefs, which casts the lazy value to AppContainer.
     */
    public static final Lazy prefsHolder = LazyFactory.create(new ArgumentBundle(24));

    /**
     * Counts whole days from `from` to `to` in from's chronology, or in ISO when that is null. It
     * then adds one, so equal instants give 1 and instants 36 hours apart give 2.
     */
    public static final int countDaysBetween(DateTime from, DateTime to) {
        Days dayCount = Days.ZERO;
        Chronology calendarSystem = from.getChronology();
        return Days.days(DurationFieldType.days().getField(calendarSystem == null ? ISOChronology.getInstance() : calendarSystem).getDifference(to.getMillis(), from.getMillis())).getDays() + 1;
    }

    public static final AppContainer getTrackingPrefs() {
        return (AppContainer) prefsHolder.getValue();
    }

    public static final void trackAdMobRevenue(long valueMicros, String currencyCode, AdapterResponseInfo loadedAdapterResponseInfo) {
        String message = "valueMicros: " + valueMicros + ", currencyCode: " + currencyCode + ", loadedAdapterResponseInfo: " + loadedAdapterResponseInfo;
        Checks.checkNotNullParameter(message, "content");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Revenue is reported in micros; convert to whole currency units
        adjustAdRevenue.setRevenue(valueMicros / 1000000.0d, currencyCode);
        // loadedAdapterResponseInfo must be non-null, because its ad source name is read directly
        // as the revenue network.
        adjustAdRevenue.setAdRevenueNetwork(loadedAdapterResponseInfo.getAdSourceName());
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    /**
     * Each call adds one to the full-ad counter. Events fire only on the fifth and tenth calls,
     * and later calls only keep counting.
     */
    public static final void trackFullAdWatch(final Activity context, InterstitialAd ad) {
        Checks.checkNotNullParameter(context, "context");
        PrefsManager prefsManager = getTrackingPrefs().getPrefsManager();
        int fullCount = prefsManager.sharedPreferences.getInt("key_count_watch_ads_full", 0) + 1;
        SharedPreferences.Editor editor = prefsManager.sharedPreferences.edit();
        editor.putInt("key_count_watch_ads_full", fullCount);
        // apply writes to disk later, but it updates the in-memory preferences at once, so the
        // read-back below already sees the new count.
        editor.apply();
        int savedFullCount = getTrackingPrefs().getPrefsManager().sharedPreferences.getInt("key_count_watch_ads_full", 0);
        Log.d("onTrackingWatchAdsFull", "coundWatchAdsFull: " + savedFullCount);
        // The test is exact equality, so a count that skips past 5 or 10 never triggers that
        // event.
        if (savedFullCount != 5) {
            if (savedFullCount == 10) {
                Log.d("onTrackingWatchAdsFull", "tracking watch 10 ads full ");
                AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.key_adjust_watch_ads_full_10));
                Adjust.trackEvent(adjustEvent);
                AnalyticsLogger.logEvent("adr_show_ad_full_10");
            }
        } else {
            Log.d("onTrackingWatchAdsFull", "tracking watch 5 ads full ");
            AdjustEvent adjustEvent2 = new AdjustEvent(context.getString(R.string.key_adjust_watch_ads_full_5));
            Adjust.trackEvent(adjustEvent2);
            AnalyticsLogger.logEvent("adr_show_ad_full_5");
        }
        ad.setOnPaidEventListener(new ActivityResultHandler(ad, 13));
    }

    /**
     * Two counters advance on each call: one feeds the 5 and 10 reward milestones, the other feeds
     * the power-user threshold.
     */
    public static final void trackRewardAdWatch(final Activity context, RewardedAd ad) {
        Checks.checkNotNullParameter(context, "context");
        PrefsManager prefsManager = getTrackingPrefs().getPrefsManager();
        int rewardCount = prefsManager.sharedPreferences.getInt("key_count_watch_ads_reward", 0) + 1;
        SharedPreferences.Editor editor = prefsManager.sharedPreferences.edit();
        editor.putInt("key_count_watch_ads_reward", rewardCount);
        editor.apply();
        PrefsManager prefsManager2 = getTrackingPrefs().getPrefsManager();
        PrefsManager prefsManager3 = prefsManager2;
        int powerUserCount = prefsManager3.sharedPreferences.getInt("key_count_watch_reward_for_power_user", 0) + 1;
        SharedPreferences.Editor editor2 = prefsManager2.sharedPreferences.edit();
        editor2.putInt("key_count_watch_reward_for_power_user", powerUserCount);
        editor2.apply();
        int savedPowerUserCount = getTrackingPrefs().getPrefsManager().sharedPreferences.getInt("key_count_watch_reward_for_power_user", 0);
        RemoteConfigKeys remoteConfigKeys = RemoteConfigKeys.INSTANCE;
        // The threshold comes from remote config. With a threshold of 3, the third call and every
        // later call set the sale-dialog flag to true again.
        if (savedPowerUserCount >= ((Number) RemoteConfigKeys.countPowerUserWatchAds.getValue(remoteConfigKeys, RemoteConfigKeys.PROPERTIES[29])).intValue()) {
            getTrackingPrefs().getPrefsManager().setShowSaleDialog(true);
        }
        int savedRewardCount = getTrackingPrefs().getPrefsManager().sharedPreferences.getInt("key_count_watch_ads_reward", 0);
        Log.d("onTrackingWatchAdsReward", "coundWatchAdsReward: " + savedRewardCount);
        // The milestone logic is the same as for full ads, but only Adjust events are sent here,
        // with no AnalyticsLogger call.
        if (savedRewardCount != 5) {
            if (savedRewardCount == 10) {
                Log.d("onTrackingWatchAdsReward", "tracking watch 10 ads reward");
                AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.key_adjust_watch_ads_reward_10));
                Adjust.trackEvent(adjustEvent);
            }
        } else {
            Log.d("onTrackingWatchAdsReward", "tracking watch 5 ads reward");
            AdjustEvent adjustEvent2 = new AdjustEvent(context.getString(R.string.key_adjust_watch_ads_reward_5));
            Adjust.trackEvent(adjustEvent2);
        }
        ad.setOnPaidEventListener(new ActivityResultHandler(ad, 14));
    }

    /**
     * Sends a purchase event with revenue in whole units and the product id, then sends a
     * purchase-day event.
     */
    public static final void trackInAppPurchase(final Context context, String productId, long priceMicros, String currency) {
        Checks.checkNotNullParameter(productId, "productId");
        Checks.checkNotNullParameter(currency, "currency");
        final AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.adjust_sdk_in_app_purchase));
        adjustEvent.addPartnerParameter("product_id", productId);
        adjustEvent.setRevenue(priceMicros / 1000000.0d, currency);
        Log.d("sobu", "productId: " + productId + ", price: " + priceMicros + ", currenct: " + currency);
        Adjust.trackEvent(adjustEvent);
        long firstTimeOpenApp = getTrackingPrefs().getPrefsManager().sharedPreferences.getLong("key_first_time_open_app", 0L);
        String message = "firstTimeOpenApp: " + firstTimeOpenApp;
        Checks.checkNotNullParameter(message, "content");
        // A stored value of 0 means no timestamp yet. The current time is saved and day "0" is
        // reported, and the early return skips the day count.
        if (firstTimeOpenApp == 0) {
            PrefsManager prefsManager = getTrackingPrefs().getPrefsManager();
            long currentTimeMillis = System.currentTimeMillis();
            PrefsManager prefsManager2 = prefsManager;
            SharedPreferences.Editor editor = prefsManager2.sharedPreferences.edit();
            editor.putLong("key_first_time_open_app", currentTimeMillis);
            editor.apply();
            AdjustEvent adjustEvent2 = new AdjustEvent(context.getString(R.string.key_adjust_purchase_day));
            adjustEvent2.addPartnerParameter("key_adjust_purchase_day", "0");
            Adjust.trackEvent(adjustEvent2);
            return;
        }
        // For an earlier timestamp the difference is never negative, so the reported day is at
        // least 1. A timestamp two full days old gives "3".
        int countDaysBetween = countDaysBetween(new DateTime(firstTimeOpenApp), new DateTime());
        String message2 = "diffDays = " + countDaysBetween;
        Checks.checkNotNullParameter(message2, "content");
        AdjustEvent adjustEvent3 = new AdjustEvent(context.getString(R.string.key_adjust_purchase_day));
        adjustEvent3.addPartnerParameter("key_adjust_purchase_day", String.valueOf(countDaysBetween));
        Adjust.trackEvent(adjustEvent3);
    }

    /**
     * Sends a single success event with no revenue or parameters.
     */
    public static final void trackWeeklySalePurchase(Context context) {
        Log.d("sobu", "trackInAppPurchaseWeeklySale");
        AdjustEvent adjustEvent = new AdjustEvent(context.getString(R.string.key_adjust_buy_weekly_sale_success));
        Adjust.trackEvent(adjustEvent);
    }
}
