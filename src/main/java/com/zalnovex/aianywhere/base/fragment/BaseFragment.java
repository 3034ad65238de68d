/*
 * Abstract fragment base that ties a lazily created view model and dependency container to a fixed
 * view lifecycle. onCreateView stores the binding from inflateViewBinding. onViewCreated then runs
 * onLoadAds, initialize and onSubscribeObserver in that order, and afterwards observes the view
 * model's failure state. Those lifecycle overrides are final, so subclasses customize only through
 * the hooks. The shared helpers use the child fragment manager, looked up by tag, to show or hide
 * a loading dialog and a reward-ads bottom sheet. Other helpers decide from stored preferences and
 * remote config whether to post a sale dialog, and run an action through the reward ad helper.
 */
package com.zalnovex.aianywhere.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds;
import com.zalnovex.aianywhere.ui.dialogs.DialogLoading;
import com.zalnovex.aichat.chatbot.R;

import java.util.Timer;

import kotlin.jvm.functions.Function0;
import unnamed.AppConfigHolder;
import unnamed.AppContainer;
import unnamed.ArgumentBundle;
import unnamed.CategoryHost;
import unnamed.DispatchingLambda;
import unnamed.MultiCaseLambda;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.AndroidUtils;
import unnamed.ObserverWrapper;
import unnamed.RemoteConfigKeys;
import unnamed.RewardAdsHelper;
import unnamed.SaleDialogRunnable;
import unnamed.ShowAdLambda;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;

public abstract class BaseFragment<viewModel extends CategoryHost, viewBinding extends ViewBinding> extends FragmentGeneral {

    public viewBinding binding;
    /**
     * Resolved on the first getViewModel call, so it must not be read before the fragment is
     * attached.
     */
    public final Lazy viewModelLazy;
    /**
     * Built by its initializer on the first getDiComponent call; every later call returns the same
     * container.
     */
    public final Lazy diComponentLazy;
    /**
     * Cancelled in onDestroy; a cancelled java.util.Timer rejects any further scheduling, so it
     * cannot be reused after that.
     */
    public Timer timer;
    public final Handler mainHandler;

    /**
     * Becomes true after the first onViewCreated and is reset only in onDestroy, so it stays true
     * across view recreations in between.
     */
    public boolean isSubscribed;
    public BaseFragment(final KClass viewModelClass) {
        // The lambda is passed as the ViewModelStore producer, and the null factory producer makes
        // the fragment's default factory build the model.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, (Function0) new DispatchingLambda(this, 3), null);
        this.diComponentLazy = LazyKt.lazy(new ArgumentBundle(9));
        this.timer = new Timer();
        // falls back to the main looper when the current thread has none
        Looper looper = Looper.myLooper();
        // The handler is bound to the looper of the thread running the constructor, not
        // necessarily the main thread.
        this.mainHandler = new Handler(looper == null ? Looper.getMainLooper() : looper);
    }

    /**
     * Called from onCreateView; the returned binding must match the viewBinding type because it is
     * stored in binding with an unchecked cast.
     */
    public abstract ViewBinding inflateViewBinding(final LayoutInflater inflater, final ViewGroup container);

    public abstract void initialize();

    public void onLoadAds(){};

    public void onSubscribeObserver() {};

    public final void showLoading(){
        // The tag lookup keeps repeated calls from stacking a second loading dialog while one is
        // already added.
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag("DialogLoading");
        if (dialogFragment == null || !dialogFragment.isAdded()) {
            DialogLoading dialogLoading = new DialogLoading();
            // showNow commits at once, so an immediate second call already finds the dialog by
            // tag.
            dialogLoading.showNow(getChildFragmentManager(), "DialogLoading");
        }
    };
    public final void hideLoading(){
        Fragment dialogFragment = getChildFragmentManager().findFragmentByTag("DialogLoading");
        // Does nothing when no loading dialog is present, so calling it without a prior
        // showLoading is harmless.
        if (dialogFragment != null && dialogFragment instanceof DialogFragment) {
            ((DialogFragment) dialogFragment).dismiss();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // binding is valid from here until onDestroyView sets it to null, so subclasses must only
        // touch it while the view exists.
        this.binding = (viewBinding) this.inflateViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override

    public final void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ads load before initialize, and observers are registered last, so the hooks can rely on
        // views set up by the earlier ones.
        onLoadAds();
        initialize();
        onSubscribeObserver();
        if(!isSubscribed){
            isSubscribed = true;
        }
        // The failure state is observed against the view lifecycle owner, so each recreated view
        // registers its own observer for that view's lifetime.
        getViewModel().failureState.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new MultiCaseLambda(this, 1)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy held by the binding; any access after this point throws a
        // NullPointerException.
        binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the timer thread along with any pending tasks once the fragment itself is
        // destroyed.
        timer.cancel();
        isSubscribed = false;
    }

    public final viewModel getViewModel() {
        return (viewModel) this.viewModelLazy.getValue();
    }

    public final AppContainer getDiComponent() {
        return (AppContainer) this.diComponentLazy.getValue();
    }

    public final void showSaleDialog(){
        if(!getDiComponent().getPrefsManager().isPremium()){
            long currentTime = System.currentTimeMillis();
            // A missing close time reads as 0, so the difference equals the current epoch time and
            // passes the threshold check.
            long timeSinceLastClose = currentTime - getDiComponent().getPrefsManager().sharedPreferences.getLong("key_lasttime_close_dialog_sale", 0L);
            if(timeSinceLastClose >=  RemoteConfigKeys.INSTANCE.getTimeingShowDialogSale()){
                // A missing startSaleAHour also reads as 0, which puts the elapsed time far
                // outside any sale window and so blocks the dialog.
                long elapsedTimeMillis = currentTime - getDiComponent().getPrefsManager().sharedPreferences.getLong("startSaleAHour", 0L);
                // With a configured window of 60 minutes, the limit is 60 * 1000 * 60 = 3,600,000
                // ms after the sale started.
                if(elapsedTimeMillis <= 60 * 1000 * RemoteConfigKeys.INSTANCE.getTimeSaleShowDialogMinute()){
                    // The count rises on every call that reaches this point, even when the later
                    // network or showing checks stop the dialog.
                    getDiComponent().getPrefsManager().setCountDialogSale(getDiComponent().getPrefsManager().getCountDialogSale()+1);
                    // With a limit of 2, the first two qualifying calls only count, and the third
                    // one (count 3) goes on to show.
                    if(getDiComponent().getPrefsManager().getCountDialogSale() > RemoteConfigKeys.INSTANCE.getCountCanShowDialogSale()){
                        if(AndroidUtils.isNetworkAvailable(requireContext())){
                            if(!AppConfigHolder.saleDialogShowing) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                // Posted to the main looper one second later, regardless of the
                                // thread that called this method.
                                handler.postDelayed(new SaleDialogRunnable(this,7), 1000);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void showBottomSheetViewRewardAds(){
        // Premium users get only a toast and never see the sheet.
        if(getDiComponent().getPrefsManager().isPremium()) {
            Toast.makeText(requireContext(),getString(R.string.you_are_already_a_premium_member), Toast.LENGTH_SHORT).show();
            return;
        }
        Fragment bottomSheetDialog = getChildFragmentManager().findFragmentByTag("BottomsheetViewRewardAds");
        if (bottomSheetDialog == null || !bottomSheetDialog.isAdded()) {
            BottomsheetViewRewardAds bottomSheet = new BottomsheetViewRewardAds();
            bottomSheet.show(getChildFragmentManager(), "BottomsheetViewRewardAds");
        }
    }

    public final void showAdThen(final Function0 action) {
        RewardAdsHelper rewardAd = this.getDiComponent().getRewardAdsHelper();
        FragmentActivity activity = requireActivity();
        // The action is wrapped in ShowAdLambda together with this fragment, and handed to
        // showRewardedAd along with the host activity.
        rewardAd.showRewardedAd(activity,true, new ShowAdLambda(this,false,action,3));
    }
}
