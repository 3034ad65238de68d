/*
 * Drives the settings screen. initLayout binds each row to a SettingClickAction variant and shows
 * or hides the feedback row from a stored review flag. initData and initListeners both write the
 * purchased plan name into tvNamePurchased: initData resolves it through PlanRegistry and also
 * sets the version label, and initListeners maps the stored package string to a plan label with a
 * free-plan fallback, so whichever runs later decides the text. observeServiceState attaches
 * SettingObserver variants 0 and 1 to the service state and to the stored login preference.
 * onCreate and finish apply slide transitions in opposite directions.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.ActivitySettingAppBinding;
import unnamed.AdFormat;
import unnamed.NoOpAdLoadCallback;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.FrameAdsLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KClassFactory;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.PlanInfo;
import unnamed.PlanRegistry;
import unnamed.PrefStringLiveData;
import unnamed.PrefsManager;
import unnamed.RemoteConfigKeys;
import unnamed.SettingClickAction;
import unnamed.SettingObserver;
import unnamed.SettingOnClick;
import androidx.viewbinding.ViewBinding;

public final class SettingAppActivity extends BaseActivity {

    public boolean isReviewSent;
    public int pendingIndex;

    public SettingAppActivity() {
        super(KClassFactory.getOrCreateKotlinClass(AppViewModel.class));
    }

    @Override
    public final void finish() {
        super.finish();
        // The transition is set right after super.finish(), the point at which Android applies it
        // to the closing screen.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public final void initLayout() {
        ActivitySettingAppBinding binding = (ActivitySettingAppBinding) getBinding();

        LinearLayout btnLogin = binding.btnLogin;
        Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
        // Each row gets its own SettingClickAction variant number. Feedback uses 6, and
        // layoutLogin uses the separate SettingOnClick type, also with 6.
        ClickBinder.setOnClick(btnLogin, new SettingClickAction(this, 5));
        MaterialCardView btnChangeAvatar = binding.btnChangeAvatar;
        Intrinsics.checkNotNullExpressionValue(btnChangeAvatar, "btnChangeAvatar");
        ClickBinder.setOnClick(btnChangeAvatar, new SettingClickAction(this, 7));
        ImageView btnBack = binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        ClickBinder.setOnClick(btnBack, new SettingClickAction(this, 8));
        LinearLayout btnLanguage = binding.btnLanguage;
        Intrinsics.checkNotNullExpressionValue(btnLanguage, "btnLanguage");
        ClickBinder.setOnClick(btnLanguage, new SettingClickAction(this, 9));
        LinearLayout btnPremium = binding.btnPremium;
        Intrinsics.checkNotNullExpressionValue(btnPremium, "btnPremium");
        ClickBinder.setOnClick(btnPremium, new SettingClickAction(this, 10));
        LinearLayout btnAIAssistant = binding.btnAIAssistant;
        Intrinsics.checkNotNullExpressionValue(btnAIAssistant, "btnAIAssistant");
        ClickBinder.setOnClick(btnAIAssistant, new SettingClickAction(this, 11));
        LinearLayout btnShareApp = binding.btnShareApp;
        Intrinsics.checkNotNullExpressionValue(btnShareApp, "btnShareApp");
        ClickBinder.setOnClick(btnShareApp, new SettingClickAction(this, 0));
        LinearLayout btnPrivacy = binding.btnPrivacy;
        Intrinsics.checkNotNullExpressionValue(btnPrivacy, "btnPrivacy");
        ClickBinder.setOnClick(btnPrivacy, new SettingClickAction(this, 1));
        LinearLayout btnTerm = binding.btnTerm;
        Intrinsics.checkNotNullExpressionValue(btnTerm, "btnTerm");
        ClickBinder.setOnClick(btnTerm, new SettingClickAction(this, 2));
        LinearLayout btnRate = binding.btnRate;
        Intrinsics.checkNotNullExpressionValue(btnRate, "btnRate");
        ClickBinder.setOnClick(btnRate, new SettingClickAction(this, 3));
        SettingOnClick settingOnClick = new SettingOnClick(this, 6);
        // layoutLogin takes a plain setOnClickListener instead of going through ClickBinder.
        binding.layoutLogin.setOnClickListener(settingOnClick);
        // The feedback entry is hidden once a review has been sent
        if (getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_sent_review_app", false)) {
            LinearLayout btnFeedbackApp = binding.btnFeedbackApp;
            Intrinsics.checkNotNullExpressionValue(btnFeedbackApp, "btnFeedbackApp");
            ClickBinder.hide(btnFeedbackApp);
        } else {
            LinearLayout btnFeedbackApp2 = binding.btnFeedbackApp;
            Intrinsics.checkNotNullExpressionValue(btnFeedbackApp2, "btnFeedbackApp");
            ClickBinder.show(btnFeedbackApp2);
        }
        // The click handler is bound whether the row was shown or hidden above.
        LinearLayout btnFeedbackApp3 = binding.btnFeedbackApp;
        Intrinsics.checkNotNullExpressionValue(btnFeedbackApp3, "btnFeedbackApp");
        ClickBinder.setOnClick(btnFeedbackApp3, new SettingClickAction(this, 6));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        ActivitySettingAppBinding viewBinding = (ActivitySettingAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_app, null, false, null);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Entering uses the slide-in-left / slide-out-right pair, the reverse of the pair used in
        // finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final void initData() {
        ActivitySettingAppBinding binding = (ActivitySettingAppBinding) getBinding();
        PlanRegistry registry = PlanInfo.Companion;
        String packageName = getDiComponent().getPrefsManager().getPackageNamePurchase();
        // When no plan matches the stored package, tvNamePurchased keeps its layout text.
        PlanInfo planResponse = registry.findPlan(packageName);
        if (planResponse != null) {
            // nameResId is a string resource id, turned into text with getString.
            String planName = getString(planResponse.nameResId);
            binding.tvNamePurchased.setText(planName);
        }
        // The version label is a fixed literal, not read from the package info.
        binding.tvVersionCode.setText("0.3.3");
    }

    @Override
    public final void initListeners() {
        ActivitySettingAppBinding binding = (ActivitySettingAppBinding) getBinding();
        // A null from getString is turned into "", so a missing key and an empty stored value both
        // show the free-plan label.
        String storedPackage = getDiComponent().getPrefsManager().sharedPreferences.getString("key_package_name_purchase", "");
        if (storedPackage == null) {
            storedPackage = "";
        }

        TextView tvPlanName = binding.tvNamePurchased;
        if (storedPackage.length() == 0) {
            tvPlanName.setText(getString(R.string.free_plan));
        } else {
            // The key is read again for the comparison chain; it holds the same value as
            // storedPackage unless the preference changed between the two reads.
            String purchasedPackage = getDiComponent().getPrefsManager().sharedPreferences.getString("key_package_name_purchase", "");
            if (purchasedPackage == null) {
                purchasedPackage = "";
            }

            // The value is matched by exact string equality against six product ids; any other
            // non-empty value falls back to the free-plan label.
            if (Intrinsics.areEqual(purchasedPackage, "com.zalnovex.aianywhere.weeklysale")) {
                tvPlanName.setText(getString(R.string.weeklysale));
            } else if (Intrinsics.areEqual(purchasedPackage, "com.zalnovex.aianywhere.weeklyflashsale")) {
                tvPlanName.setText(getString(R.string.weeklyflashsale));
            } else if (Intrinsics.areEqual(purchasedPackage, "com.zalnovex.aianywhere.weekly")) {
                tvPlanName.setText(getString(R.string.weekly));
            } else if (Intrinsics.areEqual(purchasedPackage, "com.zalnovex.aianywhere.monthly")) {
                tvPlanName.setText(getString(R.string.monthly));
            } else if (Intrinsics.areEqual(purchasedPackage, "com.zalnovex.aianywhere.monthlysale")) {
                tvPlanName.setText(getString(R.string.monthly_sale));
            } else if (Intrinsics.areEqual(purchasedPackage, "com.zalnovex.aianywhere.yearly")) {
                tvPlanName.setText(getString(R.string.yearly));
            } else {
                tvPlanName.setText(getString(R.string.free_plan));
            }
        }
    }

    @Override
    public final void initViews() {
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        String adId = (String) RemoteConfigKeys.bottomAdsSetting.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[4]);
        FrameLayout layout = ((ActivitySettingAppBinding) getBinding()).layoutAds;
        Intrinsics.checkNotNullExpressionValue(layout, "layoutAds");
        // Uses the bottomAdsSetting ad unit with AdFormat.FIX and the same no-op callback variant
        // as the login screen.
        frameAdsLoader.loadAd(adId, this, layout, AdFormat.FIX, true, new NoOpAdLoadCallback(11));
    }

    @Override
    public final void observeServiceState() {
        super.observeServiceState();
        // The service state comes from getDiComponent().getAppViewModel() rather than from this
        // activity's getViewModel().
        ObservableValue serviceState = getDiComponent().getAppViewModel().serviceState;
        SettingObserver settingObserver = new SettingObserver(this, 0);
        serviceState.observe(this, new ObserverWrapper(27, settingObserver));

        PrefsManager sharedPreferenceUtils = getDiComponent().getPrefsManager();
        // A PrefStringLiveData is built over the shared preferences and the data_user_login_key
        // key, then observed with this activity passed as the owner.
        ObservableValue loginLiveData = new PrefStringLiveData(sharedPreferenceUtils.sharedPreferences, "data_user_login_key");
        SettingObserver settingObserver2 = new SettingObserver(this, 1);
        loginLiveData.observe(this, new ObserverWrapper(27, settingObserver2));
    }
}
