/*
 * Presents a bottom sheet offering more chat messages, either by watching a rewarded ad or by
 * upgrading on the subscription screen. initialize fills the message text with a count taken from
 * remote config and expands the sheet through initBottomSheet. It observes usage from the prefs
 * manager so the ad button reads OK while uses remain. A remote-config flag shows or hides that
 * button, and tapping it dismisses the sheet when credits remain or starts a rewarded ad
 * otherwise. The upgrade button opens SubcriptionActivity.
 */
package com.zalnovex.aianywhere.ui.bottomsheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.AndroidUtils;
import unnamed.AnalyticsLogger;
import unnamed.BottomsheetViewRewardAdsBinding;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.BindingRegistry;
import unnamed.ViewDataBinding;
import unnamed.ExtraBundle;
import unnamed.NullChecks;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.RemoteConfigKeys;
import unnamed.RewardAdsUtils;
import unnamed.RewardSheetClickListener;
import unnamed.ShowAdLambda;
import unnamed.SharedViewModel;
import unnamed.SheetStateCallback;
import unnamed.SwitchLambda;
import kotlin.Unit;
import unnamed.ViewCallbackHandler;

public final class BottomsheetViewRewardAds extends BaseDialogFragment<SharedViewModel, BottomsheetViewRewardAdsBinding> {
    /**
     * Set in initBottomSheet and reread there so the sheet can be configured after its callback is
     * added.
     */
    private BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

    public BottomsheetViewRewardAds() {
        super(ClassReferences.of(SharedViewModel.class));
    }

    /**
     * Static bridges called by listener objects, each forwarding to a private handler below.
     */
    public static Unit handleWatchAdClick(BottomsheetViewRewardAds sheet, BottomsheetViewRewardAdsBinding binding) {
        return onWatchAdClicked(sheet, binding);
    }

    public static Unit handleGoToInAppClick(BottomsheetViewRewardAds sheet) {
        return onGoToInAppClicked(sheet);
    }

    public static Unit handleOutsideClick(BottomsheetViewRewardAds sheet) {
        return onOutsideClicked(sheet);
    }

    public static Unit handleUsageChanged(BottomsheetViewRewardAdsBinding binding, BottomsheetViewRewardAds sheet,
            Integer count) {
        return onUsageChanged(binding, sheet, count);
    }

    @Override
    public void initialize() {
        BottomsheetViewRewardAdsBinding binding = (BottomsheetViewRewardAdsBinding)this.getViewBinding();

        TextView tvFreeMessages = binding.tvFreeMessages;

        Object[] formatArgs = new Object[1];
        RemoteConfigKeys configKeys =  RemoteConfigKeys.INSTANCE;
        // The remote-config value is read as a Number and turned into its decimal string, for
        // example 10 becomes "10", as the only format argument.
        formatArgs[0] = String.valueOf(((Number) RemoteConfigKeys.plusNumberUseChat.getValue(configKeys, RemoteConfigKeys.PROPERTIES[23])).intValue());

        tvFreeMessages.setText((CharSequence)this.getString(R.string.open_the_app_every_day_to_get_6_free_messages_or_upgrade_to_pro_to_chat_without_limits,
                formatArgs));

        // The sheet is expanded before the observer and buttons are set up.
        this.initBottomSheet();

        // Observed with this fragment as owner; each new count goes to ViewCallbackHandler along
        // with this binding and sheet.
        ObservableValue usageLiveData = this.getDiComponent().getPrefsManager().getUsageLiveData();

        ViewCallbackHandler usageObserver = new ViewCallbackHandler(2, binding, this);
        usageLiveData.observe(this,
                new ObserverWrapper(6, usageObserver));

        LinearLayout btnGoToInApp = binding.btnGoToInApp;
        NullChecks.checkExpression(btnGoToInApp, "btnGoToInApp");
        ClickBinder.setOnClick(btnGoToInApp, new RewardSheetClickListener(this,0));

        // Visibility follows the flag, but the click listener below is attached either way, so a
        // hidden button still works if it is shown later.
        boolean showWatchAd = (Boolean) RemoteConfigKeys.showRewardPlusUseChat.getValue(configKeys, RemoteConfigKeys.PROPERTIES[19]);

        LinearLayout btnWatchAd = binding.btnWatchAd;
        if (showWatchAd) {
            NullChecks.checkExpression(btnWatchAd, "btnWatchAd");
            ClickBinder.show(btnWatchAd);
        } else {
            NullChecks.checkExpression(btnWatchAd, "btnWatchAd");
            ClickBinder.hide(btnWatchAd);
        }

        NullChecks.checkExpression(btnWatchAd , "btnWatchAd");
        ClickBinder.setOnClick(btnWatchAd,new SwitchLambda(4, this, binding));

        CoordinatorLayout layoutMain = binding.layoutMain;
        NullChecks.checkExpression(layoutMain, "layoutMain");
        // The outer coordinator layout gets its own listener, separate from the sheet content.
        ClickBinder.setOnClick(layoutMain, new RewardSheetClickListener(this, 1));
    }

    private void initBottomSheet() {
        var binding = (BottomsheetViewRewardAdsBinding)this.getViewBinding();

        ConstraintLayout btsReward = binding.btsReward;
        NullChecks.checkExpression(btsReward, "btsReward");
        // BottomSheetBehavior.from throws IllegalArgumentException if btsReward is not a
        // CoordinatorLayout child with a bottom sheet behavior, so it does not return null.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(btsReward);
        this.bottomSheetBehavior = behavior;
        if (behavior == null) {
            NullChecks.throwUninitialized("bottomSheetBehavior");
            throw null;
        }

        behavior.addBottomSheetCallback(new SheetStateCallback());
        behavior = this.bottomSheetBehavior;
        if (behavior == null) {
            NullChecks.throwUninitialized("bottomSheetBehavior");
            throw null;
        }

        // Height follows the content, the sheet cannot be swiped away, and 3 is
        // BottomSheetBehavior.STATE_EXPANDED, so it opens fully.
        behavior.setFitToContents(true);
        behavior.setHideable(false);
        behavior.setState(3);
    }

    // Shows "OK" while uses remain, otherwise offers a rewarded ad.
    private static final Unit onUsageChanged(BottomsheetViewRewardAdsBinding binding, BottomsheetViewRewardAds sheet,
            Integer count) {
        // Unboxing means a null count would throw. Example: a count of 2 shows ok, while 0 or a
        // negative value shows watch_ads.
        int intValue = count;
        TextView tvWatchAd = binding.tvWatchAd;
        if (intValue > 0) {
            tvWatchAd.setText(sheet.getString(R.string.ok));
        } else {
            tvWatchAd.setText(sheet.getString(R.string.watch_ads));
        }
        return Unit.INSTANCE;
    }

    private static final Unit onGoToInAppClicked(BottomsheetViewRewardAds sheet) {
        // Logs the click, then opens SubcriptionActivity; the sheet is not dismissed and stays
        // underneath.
        AnalyticsLogger.logEvent("adr_Click_premium");
        Context context = sheet.requireContext();
        AndroidUtils.startActivityWithExtras(context, SubcriptionActivity.class, new ExtraBundle(28));
        return Unit.INSTANCE;
    }

    private static final Unit onWatchAdClicked(BottomsheetViewRewardAds sheet, BottomsheetViewRewardAdsBinding binding) {
        // Decides from getCredits, not from the observed usage count: with credits above 0 the
        // sheet only closes, and at 0 or below RewardAdsUtils shows a rewarded ad on the host
        // activity.
        if (sheet.getDiComponent().getPrefsManager().getCredits() > 0) {
            sheet.dismiss();
        } else {
            RewardAdsUtils rewardAds = (RewardAdsUtils) sheet.getDiComponent().rewardAds.getValue();
            FragmentActivity activity = sheet.requireActivity();
            rewardAds.showRewardedAd(activity, true, new ShowAdLambda(binding, false, sheet, 4));
        }
        return Unit.INSTANCE;
    }

    private static final Unit onOutsideClicked(BottomsheetViewRewardAds sheet) {
        sheet.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        NullChecks.checkExpression(dialog, "onCreateDialog(...)");
        // When the window or its attributes are null, the dialog keeps its default animation.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogChooseAsissistantAnimation;
            }
        }

        return dialog;
    }

    @Override
    public BottomsheetViewRewardAdsBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        NullChecks.checkParameter(inflater, "inflater");
        // Loads the binding and mapper classes before inflating.
        int classId = BottomsheetViewRewardAdsBinding.CLASS_ID;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        // Inflated detached with no parent; the parent argument is not used.
        BottomsheetViewRewardAdsBinding binding = (BottomsheetViewRewardAdsBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.bottom_sheet_view_reward_ads, null, false, null);

        NullChecks.checkExpression(binding, "inflate(...)");
        return binding;
    }
}
