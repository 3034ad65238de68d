package com.zalnovex.aianywhere.ui.activities;

import android.view.LayoutInflater;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.zalnovex.aichat.chatbot.R;

import kotlin.jvm.internal.Reflection;
import unnamed.AndroidUtils;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import unnamed.ViewDataBinding;
import unnamed.MultiPurposeHandler;
import androidx.viewbinding.ViewBinding;

/**
 * The launcher: shows the animated splash, restores the subscription state from the store, then
 * opens the language screen on a first run and the main screen on later runs.
 */
public final class SplashScreenActivity extends BaseActivity {
    /** How long the splash stays before the next screen opens. */
    public static final long SPLASH_DURATION_MS = 2000L;
    private BillingClient billingClient;

    public SplashScreenActivity() {
        super(Reflection.getOrCreateKotlinClass(AppViewModel.class));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        return (ViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_screen, null, false, null);
    }

    @Override
    public final void initData() {
        restoreSubscription();
        mainHandler.postDelayed(this::openNextScreen, SPLASH_DURATION_MS);
    }

    /** Connects to the store; once connected, its "subs" purchases set the premium flag. */
    private void restoreSubscription() {
        billingClient = BillingClient.newBuilder(this)
                .setListener((billingResult, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(new MultiPurposeHandler(2, billingClient, this));
    }

    /** A first run goes on to pick a language; later runs go straight to the main screen. */
    public final void openNextScreen() {
        if (isFinishing()) {
            return;
        }
        if (getDiComponent().getPrefsManager().isFirstLaunch()) {
            AndroidUtils.startNewTask(this, LanguageActivity.class);
        } else {
            AndroidUtils.startNewTask(this, MainActivity.class);
        }
    }

    @Override
    protected final void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (billingClient != null) {
            billingClient.endConnection();
        }
        super.onDestroy();
    }
}
