/*
 * Shows the sign-in choice screen. initLayout binds four buttons (login, sign-in, next, privacy)
 * to SelectLoginClickAction, told apart only by the index 0 to 3. initViews loads a fixed-format
 * ad into layoutAds using the ad unit read from the bottomAdsSelectLogin remote-config value.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.aichat.chatbot.R;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import unnamed.ActivitySelectLoginBinding;
import unnamed.NoOpAdLoadCallback;
import unnamed.AdFormat;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.FrameAdsLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KClassFactory;
import unnamed.RemoteConfigKeys;
import unnamed.SelectLoginClickAction;
import androidx.viewbinding.ViewBinding;

public final class SelectLoginActivity extends BaseActivity {

    public SelectLoginActivity() {
        super(KClassFactory.getOrCreateKotlinClass(AppViewModel.class));
    }

    @Override
    public final void initLayout() {
        ActivitySelectLoginBinding binding = (ActivitySelectLoginBinding) getBinding();

        TextView btnLogin = binding.btnLogin;
        Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
        // Only the int argument differs between the four bindings; every button goes through
        // ClickBinder.setOnClick without a debounce interval.
        ClickBinder.setOnClick(btnLogin, new SelectLoginClickAction(this, 0));
        AnimatedGradientTextView btnSignIn = binding.btnSignIn;
        Intrinsics.checkNotNullExpressionValue(btnSignIn, "btnSignIn");
        ClickBinder.setOnClick(btnSignIn, new SelectLoginClickAction(this, 1));
        LinearLayout btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        ClickBinder.setOnClick(btnNext, new SelectLoginClickAction(this, 2));
        TextView btnPrivacy = binding.btnPrivacy;
        Intrinsics.checkNotNullExpressionValue(btnPrivacy, "btnPrivacy");
        ClickBinder.setOnClick(btnPrivacy, new SelectLoginClickAction(this, 3));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // The layout is inflated detached, with no parent view.
        ActivitySelectLoginBinding viewBinding = (ActivitySelectLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_login, null, false, null);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }

    /**
     * Overridden with an empty body, so no listeners are registered at this stage.
     */
    @Override
    public final void initListeners() {
    }

    @Override
    public final void initViews() {
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        String adId = (String) RemoteConfigKeys.bottomAdsSelectLogin.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[10]);
        FrameLayout layoutAds = ((ActivitySelectLoginBinding) getBinding()).layoutAds;
        Intrinsics.checkNotNullExpressionValue(layoutAds, "layoutAds");
        // The ad is requested as AdFormat.FIX rather than the BANNER format used on the main
        // screen.
        frameAdsLoader.loadAd(adId, this, layoutAds, AdFormat.FIX, true, new NoOpAdLoadCallback(11));
    }
}
