/*
 * Hosts the main screen: a three-page ViewPager (chat, prompt, history) switched from a bottom nav
 * bar, a throttled bottom banner ad, sale-dialog prompts and notification setup. The overridden
 * init hooks split the setup. initLayout binds the nav buttons, and initData fills the shared
 * pagerAdapter and wires the pager. initListeners schedules reminder work and reacts to the
 * launching intent, and initViews loads the banner. onNewIntent and onResume can each open the
 * sale dialog; onResume decides from premium state, a power-user flag and timing values kept in
 * preferences and remote config. lastAdShownTime is the state shared across loadBannerAd calls to
 * space out reloads.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalnovex.aianywhere.ui.dialogs.DialogConnectInternetFail;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.zalnovex.aianywhere.utils.broadcast.NotificationWorker;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.TimeUnit;

import unnamed.ActionCallback;
import unnamed.ActivityCallback;
import unnamed.ActivityMainBinding;
import unnamed.AdFormat;
import unnamed.NoOpAdLoadCallback;
import unnamed.AnalyticsLogger;
import unnamed.AndroidUtils;
import unnamed.AppConfigHolder;
import unnamed.AppViewModel;
import unnamed.AutoLoggingCheck;
import unnamed.BaseActivity;
import unnamed.ChatUtilsKt;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.ExtraBundle;
import com.google.firebase.FirebaseApp;
import unnamed.FrameAdsLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KClassFactory;
import unnamed.MainPagerAdapter;
import unnamed.NavLayoutBinding;
import androidx.work.OneTimeWorkRequest;
import unnamed.PageChangeListener;
import unnamed.PreferenceProperty;
import unnamed.PrefsManager;
import kotlin.reflect.KProperty;
import unnamed.RemoteConfigKeys;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ShowSaleRunnable;
import unnamed.StatusBarHelper;
import androidx.core.content.ContextCompat;
import unnamed.TabClickListener;
import unnamed.TokenRunnable;
import androidx.viewbinding.ViewBinding;
import androidx.work.WorkManager;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built in the constructor, so it exists before initData adds the pages. Fragments are added
     * as chat, prompt, history, which lines up with the 0, 1, 2 passed to TabClickListener for the
     * matching nav buttons.
     */
    public final MainPagerAdapter pagerAdapter;
    /**
     * Assigned only in initListeners; it stays null until that hook has run.
     */
    public ActivityResultLauncher notificationPermissionLauncher;

    /**
     * Wall-clock millis of the last banner load that passed the throttle. It starts at 0, so on
     * the first call the elapsed time equals the current epoch millis, larger than any int-second
     * interval times 1000, and the load goes ahead.
     */
    public long lastAdShownTime;

    public MainActivity() {
        super(KClassFactory.getOrCreateKotlinClass(AppViewModel.class));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        pagerAdapter = new MainPagerAdapter(supportFragmentManager, 1);
        // Both registrations happen during construction, before the activity is created, which is
        // the stage at which the activity-result API accepts them.
        registerForActivityResult(new ResultContract(1), new ActivityCallback(this, 1));
        registerForActivityResult(new ResultContract(1), new ActivityCallback(this, 2));
    }

    @Override
    public final void initLayout() {
        ActivityMainBinding binding = (ActivityMainBinding) getBinding();
        // Back presses are routed through ActionCallback variant 2 rather than left to the default
        // handling.
        addBackPressedCallback(new ActionCallback(this, 2));
        NavLayoutBinding navLayoutBinding = binding.layoutNav;
        RelativeLayout btnNavToChat = navLayoutBinding.btnNavToChat;
        Intrinsics.checkNotNullExpressionValue(btnNavToChat, "btnNavToChat");
        // Each tab button gets a 500 ms debounce, so a burst of taps fires the listener once; only
        // the int argument differs between the three tab listeners.
        AndroidUtils.setDebouncedClickListener(btnNavToChat, 500L, new TabClickListener(binding, 0));
        RelativeLayout btnNavToPrompt = navLayoutBinding.btnNavToPrompt;
        Intrinsics.checkNotNullExpressionValue(btnNavToPrompt, "btnNavToPrompt");
        AndroidUtils.setDebouncedClickListener(btnNavToPrompt, 500L, new TabClickListener(binding, 1));
        RelativeLayout btnNavToHistory = navLayoutBinding.btnNavToHistory;
        Intrinsics.checkNotNullExpressionValue(btnNavToHistory, "btnNavToHistory");
        AndroidUtils.setDebouncedClickListener(btnNavToHistory, 500L, new TabClickListener(binding, 2));
        LinearLayout chatContainer = navLayoutBinding.chatContainer;
        Intrinsics.checkNotNullExpressionValue(chatContainer, "chatContainer");
        // The chat container uses the same 500 ms debounce as the tabs, but with an ExtraBundle
        // listener instead of a tab listener.
        AndroidUtils.setDebouncedClickListener(chatContainer, 500L, new ExtraBundle(14));
        RelativeLayout cardViewEdt = navLayoutBinding.cardViewEdt;
        Intrinsics.checkNotNullExpressionValue(cardViewEdt, "cardViewEdt");
        // Bound through ClickBinder.setOnClick, so no 500 ms debounce window is passed for this
        // view.
        ClickBinder.setOnClick(cardViewEdt, new ActionCallback(this, 3));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent view and not attached, so the returned binding's root is
        // detached.
        ActivityMainBinding binding = (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Runs when an already-running instance receives a new intent. If show_sale_dialog is set,
        // the sale start time is recorded first and then the dialog is shown, the same pair of
        // steps initListeners runs for the launching intent.
        Intrinsics.checkNotNullParameter("onNewIntent show_sale_dialog: " + intent.getBooleanExtra("show_sale_dialog", false), "content");
        if (intent.getBooleanExtra("show_sale_dialog", false)) {
            getDiComponent().getPrefsManager().setSaleStartTime(System.currentTimeMillis());
            showSaleInAppPurchaseDialog();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The status bar color is reapplied on every resume, not only at creation.
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_primary));
        // The token is only requested when notification permission is held and a network is
        // available.
        if (ChatUtilsKt.hasNotificationPermission(this) && AndroidUtils.isNetworkAvailable(this)) {
            // Requests the FCM token on the messaging executor
            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            TaskCompletionSource source = new TaskCompletionSource<>();
            TokenRunnable tokenRunnable = new TokenRunnable(28, messaging, source);
            messaging.f.execute(tokenRunnable);
            // The token task's completion is delivered to ActivityCallback variant 0.
            source.getTask().addOnCompleteListener(new ActivityCallback(this, 0));
        }
        Intrinsics.checkNotNullParameter("diComponent.sharedPreferenceUtils.isAppPurchased: " + getDiComponent().getPrefsManager().isPremium(), "content");
        // Premium users never reach the sale checks. Everyone else needs the power-user flag, the
        // close cool-down, a still-running sale window and a resume count above the configured
        // threshold.
        if (!getDiComponent().getPrefsManager().isPremium()) {
            boolean isPowerUser = getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_power_user", false);
            Intrinsics.checkNotNullParameter("diComponent.sharedPreferenceUtils.is_power_user: " + isPowerUser, "content");
            if (getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_power_user", false)) {
                long currentTimeMillis = System.currentTimeMillis();

                Intrinsics.checkNotNullParameter("currentTime: " + currentTimeMillis, "content");
                // A missing close time reads as 0, so a user who never closed the dialog has an
                // elapsed time equal to the current epoch millis and passes the cool-down.
                long sinceLastClose = currentTimeMillis - getDiComponent().getPrefsManager().sharedPreferences.getLong("key_lasttime_close_dialog_sale", 0L);
                RemoteConfigKeys config = RemoteConfigKeys.INSTANCE;
                if (sinceLastClose >= config.getTimeingShowDialogSale()) {
                    // If startSaleAHour was never written it reads 0, so the elapsed time is huge
                    // and the sale-window check below fails.
                    long elapsedTimeMillis = currentTimeMillis - getDiComponent().getPrefsManager().sharedPreferences.getLong("startSaleAHour", 0L);
                    // Example: a 30-minute sale window allows up to 30 * 60000 = 1,800,000 ms
                    // since the stored start time.
                    Intrinsics.checkNotNullParameter("elapsedTimeMillis: " + elapsedTimeMillis, "content");
                    // The sale is only offered while it is still running (duration in minutes)
                    if (elapsedTimeMillis <= config.getTimeSaleShowDialogMinute() * 60000) {
                        Intrinsics.checkNotNullParameter("this !is: " + this, "content");
                        PrefsManager sharedPreferenceUtils = getDiComponent().getPrefsManager();
                        // The counter is increased on every qualifying resume before it is
                        // compared. With a threshold of 2, the dialog first appears on the third
                        // qualifying resume, because 3 > 2.
                        sharedPreferenceUtils.setCountDialogSale(sharedPreferenceUtils.getCountDialogSale() + 1L);
                        Intrinsics.checkNotNullParameter("diComponent.sharedPreferenceUtils.count_can_show_dialog_sale: " + getDiComponent().getPrefsManager().getCountDialogSale(), "content");
                        long countCanShowDialogSale = getDiComponent().getPrefsManager().getCountDialogSale();
                        // The dialog is also held back while offline or while
                        // AppConfigHolder.isAdShowing is true.
                        if (countCanShowDialogSale > config.getCountCanShowDialogSale()
                                && (AndroidUtils.isNetworkAvailable(this) && !AppConfigHolder.isAdShowing)) {
                            Looper mainLooper = Looper.getMainLooper();
                            // The dialog is posted to the main looper with a 1000 ms delay instead
                            // of being shown inline from onResume.
                            new Handler(mainLooper).postDelayed(new ShowSaleRunnable(this, 1), 1000L);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void initData() {
        // The first-open event is logged once. The flag is written with apply() before logging, so
        // later initData calls read true and skip this block.
        boolean trackedOpenHome = getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_tracking_open_home_first", false);
        if (!trackedOpenHome) {
            SharedPreferences.Editor editor = getDiComponent().getPrefsManager().sharedPreferences.edit();
            editor.putBoolean("key_tracking_open_home_first", true);
            editor.apply();
            AnalyticsLogger.logEvent("adr_first_open_home");
        }
        ActivityMainBinding binding = (ActivityMainBinding) getBinding();
        ViewPager viewPager2 = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "viewPager2");
        // The order of adding sets the adapter positions: 0 chat, 1 prompt, 2 history.
        pagerAdapter.fragments.add(new ChatMainFragment());
        MainPagerAdapter adapter = pagerAdapter;
        adapter.fragments.add(new MainPromtFragment());
        adapter.fragments.add(new HistoryGroupChatFragment());

        viewPager2.setAdapter(pagerAdapter);
        // A limit of 2 with three pages keeps every page attached whichever one is showing.
        viewPager2.setOffscreenPageLimit(2);

        // The pager opens on the prompt page, position 1.
        viewPager2.setCurrentItem(1);

        // The listener is added after setCurrentItem, so the initial jump to page 1 is not
        // reported to it.
        viewPager2.addOnPageChangeListener(new PageChangeListener(binding, this, 0));
        // So the start page's tab is marked here.
        binding.layoutNav.btnNavToPrompt.setSelected(true);
    }

    @Override
    public final void initListeners() {
        getDiComponent().getPrefsManager().markMainOpened();
        // Reminders are scheduled only while key_is_push_noti_sale is false, notification
        // permission is held and the user is not premium.
        if (!getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_push_noti_sale", false)
                && ChatUtilsKt.hasNotificationPermission(this)
                && !getDiComponent().getPrefsManager().isPremium()) {
            // Sale reminders after 20 minutes, 1 day and 3 days
            OneTimeWorkRequest.Builder minutesBuilder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
            minutesBuilder.setInitialDelay(20L, TimeUnit.MINUTES);
            OneTimeWorkRequest minutesWork = minutesBuilder.build();
            // Each request is enqueued on its own without a unique work name, so the three delays
            // (20 minutes, 1 day, 3 days) run independently of each other.
            WorkManager.getInstance(this).enqueue(minutesWork);

            OneTimeWorkRequest.Builder oneDayBuilder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
            TimeUnit days = TimeUnit.DAYS;
            oneDayBuilder.setInitialDelay(1L, days);
            OneTimeWorkRequest oneDayWork = oneDayBuilder.build();
            WorkManager.getInstance(this).enqueue(oneDayWork);

            OneTimeWorkRequest.Builder threeDaysBuilder = new OneTimeWorkRequest.Builder(NotificationWorker.class);
            threeDaysBuilder.setInitialDelay(3L, days);
            OneTimeWorkRequest threeDaysWork = threeDaysBuilder.build();
            WorkManager.getInstance(this).enqueue(threeDaysWork);
        }

        // The launching intent's show_sale_dialog extra gets the same handling as onNewIntent:
        // record the start time, then show the dialog.
        if (getIntent().getBooleanExtra("show_sale_dialog", false)) {
            getDiComponent().getPrefsManager().setSaleStartTime(System.currentTimeMillis());

            showSaleInAppPurchaseDialog();
        }
        // The permission request is made on every call, whether or not the reminder block above
        // ran.
        ChatUtilsKt.requestNotificationPermission(this);
        // When offline, the connection-failure dialog is shown through the support fragment
        // manager.
        if (!AndroidUtils.isNetworkAvailable(this)) {
            DialogConnectInternetFail dialog = new DialogConnectInternetFail();
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        }
        notificationPermissionLauncher = registerForActivityResult(new ResultContract(1), new ActivityCallback(this, 3));
    }

    @Override
    public final void initViews() {
        loadBannerAd();

        boolean showSaleDialog = getIntent().getBooleanExtra("show_sale_dialog", false);
        Intrinsics.checkNotNullParameter("onLoadAds show_sale_dialog: " + showSaleDialog, "content");
    }

    /**
     * Loads the bottom banner into layoutAds using the bottomAdsMain ad unit, at most once per
     * remote-config capping interval.
     */
    public final void loadBannerAd() {
        long now = System.currentTimeMillis();
        long elapsed = now - lastAdShownTime;

        // Example: with a 30 s cap, a call 12,000 ms after the last load returns early because
        // 12000 < 30 * 1000; a call at 30,000 ms reloads.
        RemoteConfigKeys config = RemoteConfigKeys.INSTANCE;
        PreferenceProperty reloadInterval = RemoteConfigKeys.cappingTimeCollapsible;
        KProperty[] properties = RemoteConfigKeys.PROPERTIES;
        // The banner is reloaded at most once per configured interval (in seconds)
        if (elapsed < ((Number) reloadInterval.getValue(config, properties[36])).intValue() * 1000) {
            return;
        }

        // The timestamp is stamped before the load starts, so a slow or failed load still blocks
        // reloads for the full interval.
        lastAdShownTime = now;

        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        String key = (String) RemoteConfigKeys.bottomAdsMain.getValue(config, properties[1]);
        FrameLayout layoutAds = ((ActivityMainBinding) getBinding()).layoutAds;
        Intrinsics.checkNotNullExpressionValue(layoutAds, "layoutAds");
        // The ad is requested as AdFormat.BANNER, unlike the FIX format used on the settings and
        // login screens.
        frameAdsLoader.loadAd(key, this, layoutAds, AdFormat.BANNER, true, new NoOpAdLoadCallback(9));
    }
}
