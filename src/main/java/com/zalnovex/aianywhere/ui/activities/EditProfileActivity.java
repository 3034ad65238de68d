/*
 * Shows the signed-in user's full name, username and email, read from the login JSON held by the
 * prefs manager. initLayout wires the back, change-password and change-full-name buttons and
 * pull-to-refresh to handlers built from this activity and its binding. The view model's
 * loadingState and errorState are observed with handlers that get the same binding. On start it
 * may show an interstitial, depending on a remote config flag, and it loads a small banner into
 * layoutAds.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.datas.models.ResLoginBasic;
import com.zalnovex.aichat.chatbot.R;
import com.google.gson.Gson;

import unnamed.ActionLambda;
import unnamed.AdFormat;
import unnamed.NoOpAdLoadCallback;
import unnamed.BaseActivity;
import unnamed.BindingRegistry;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.FrameAdsLoader;
import unnamed.NullChecks;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.ObserveLambda;
import unnamed.ProfileLayoutBinding;
import unnamed.RefreshLambda;
import unnamed.RemoteConfigKeys;
import unnamed.SwitchLambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

public final class EditProfileActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Starts as an empty ResLoginBasic and is replaced by the parsed stored login in
     * initListeners.
     */
    public ResLoginBasic loginBasic = new ResLoginBasic();

    static {
        DEFAULT_STATE = 0;
    }

    public EditProfileActivity() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
    }

    @Override
    public final void initLayout() {
        ProfileLayoutBinding binding = (ProfileLayoutBinding) getBinding();

        ImageView btnBack = binding.btnBack;
        NullChecks.checkNotNullExpressionValue(btnBack, "btnBack");
        ClickBinder.setOnClick(btnBack, new ActionLambda(this, 1));

        LinearLayout btnChangePassword = binding.btnChangePassword;
        NullChecks.checkNotNullExpressionValue(btnChangePassword, "btnChangePassword");
        ClickBinder.setOnClick(btnChangePassword, new ActionLambda(this, 2));

        LinearLayout btnChangeFullname = binding.btnChangeFullname;
        NullChecks.checkNotNullExpressionValue(btnChangeFullname, "btnChangeFullname");
        ClickBinder.setOnClick(btnChangeFullname, new SwitchLambda(13, binding, this));

        RefreshLambda refreshListener = new RefreshLambda(8, this, binding);
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        int bindingId = ProfileLayoutBinding.BINDING_ID;
        DataBinderMapperImpl mapperImpl = BindingRegistry.mapper;
        ProfileLayoutBinding binding = (ProfileLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_profile,
                null, false, null);
        NullChecks.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void initData() {
        addBackPressedCallback(new ActionLambda(this, 0));
    }

    @Override
    public final void initListeners() {
        ProfileLayoutBinding binding = (ProfileLayoutBinding) getBinding();

        try {
            // Gson maps the stored JSON onto ResLoginBasic. An exception from parsing, or from a
            // missing object along getData().getUser_info(), is printed and swallowed, and any
            // field not yet filled keeps its layout text.
            ResLoginBasic basicData = new Gson().fromJson(this.getDiComponent().getPrefsManager().getLoginBasicJson(), ResLoginBasic.class);
            // Assigned before any field is filled, so loginBasic holds the parsed value even when
            // filling the fields fails partway.
            loginBasic = basicData;
            binding.tvFullName.setText(basicData.getData().getUser_info().getFull_name());
            binding.tvUsername.setText(loginBasic.getData().getUser_info().getUsername());
            binding.tvEmail.setText(loginBasic.getData().getUser_info().getEmail());
            return;
        } catch (Exception error) {
            error.printStackTrace();
            return;
        }
    }

    @Override
    public final void initViews() {
        // The showInterBackEditInfo remote config flag is passed through unchanged and decides
        // whether the interstitial is shown.
        getDiComponent().getRewardAdsHelper().showInterstitial((Boolean) RemoteConfigKeys.showInterBackEditInfo.getValue(RemoteConfigKeys.INSTANCE,
                        RemoteConfigKeys.PROPERTIES[14]), this);
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        String bottomAdsId = (String) RemoteConfigKeys.bottomAdsEditInfo.getValue(RemoteConfigKeys.INSTANCE,
                RemoteConfigKeys.PROPERTIES[7]);
        FrameLayout frameLayout = ((ProfileLayoutBinding) getBinding()).layoutAds;
        NullChecks.checkNotNullExpressionValue(frameLayout, "layoutAds");
        // Uses the SMALL layout in layoutAds, with the ad unit id from the bottomAdsEditInfo
        // remote config key.
        frameAdsLoader.loadAd(bottomAdsId, this, frameLayout,
                AdFormat.SMALL, true, new NoOpAdLoadCallback(0));
    }

    @Override
    public final void observeServiceState() {
        super.observeServiceState();
        ProfileLayoutBinding binding = (ProfileLayoutBinding) getBinding();

        ChatViewModel viewModel = (ChatViewModel) getViewModel();
        ObservableValue updateData = viewModel.loadingState;
        // The two ObserveLambda calls differ only in argument order. That order selects a
        // different constructor, and so a different handler, for loading updates than for errors.
        ObserveLambda observerLambda = new ObserveLambda(this, binding);
        updateData.observe(this, new ObserverWrapper(14, observerLambda));

        ObservableValue errorState = viewModel.errorState;
        ObserveLambda observerLambda2 = new ObserveLambda(binding, this);
        errorState.observe(this, new ObserverWrapper(14, observerLambda2));
    }


    /** The user id a profile screen starts from before the stored login is read. */
    public static final int DEFAULT_USER_ID = 0;
}
