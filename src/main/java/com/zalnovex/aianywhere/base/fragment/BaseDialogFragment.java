package com.zalnovex.aianywhere.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds;
import com.zalnovex.aianywhere.ui.dialogs.DialogLoading;
import com.zalnovex.aichat.chatbot.R;

import unnamed.AppContainer;
import unnamed.ArgumentBundle;
import unnamed.CategoryHost;
import unnamed.DispatchingLambda;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyFactory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

/**
 * Base class for full-screen immersive dialogs. A subclass supplies the binding and initialize().
 * The view model and DI container are created lazily on first access.
 */
public abstract class BaseDialogFragment<VM extends CategoryHost, VB extends ViewBinding> extends DialogFragment {
    private VB _viewBinding;
    protected BottomsheetViewRewardAds bottomsheetRewardAds;
    protected DialogLoading dialogLoading;
    private final Lazy diComponentLazy = LazyFactory.lazy(new ArgumentBundle(8));
    private final Lazy viewModelLazy;

    public BaseDialogFragment(KClass viewModelClass) {
        super();
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, (Function0) new DispatchingLambda(this, 2), null);
    }

    public static AppContainer newDiComponent() {
        return createDiComponent();
    }

    public static ViewModelStore viewModelStoreOf(BaseDialogFragment fragment) {
        return provideViewModelStore(fragment);
    }

    private static final AppContainer createDiComponent() {
        return new AppContainer();
    }

    /**
     * requestFeature must come before any content is set on the window, which is why onCreateView
     * calls this before inflating. It throws if the fragment has no dialog.
     */
    private final void setBackgroundTransparent() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.bg_dialog_color);
            }
        }
        Dialog dialog1 = getDialog();
        Window window = dialog1 != null ? dialog1.getWindow() : null;
        Intrinsics.checkNotNull(window);
        // 1 = Window.FEATURE_NO_TITLE
        window.requestFeature(1);
    }

    private final void showFullScreen() {
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }

    private final void showLoading(boolean show) {
    }

    private static final ViewModelStore provideViewModelStore(BaseDialogFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ViewModelStore viewModelStore = this$0.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "<get-viewModelStore>(...)");
        return viewModelStore;
    }

    /**
     * Throws until showBottomSheetViewRewardAds has assigned a sheet.
     */
    public final BottomsheetViewRewardAds getBottomsheetRewardAds() {
        BottomsheetViewRewardAds bottomsheetRewardAds = this.bottomsheetRewardAds;
        if (bottomsheetRewardAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomsheetRewardAds");
            throw null;
        }
        return bottomsheetRewardAds;
    }

    public final AppContainer getDiComponent() {
        return (AppContainer) diComponentLazy.getValue();
    }

    public final DialogLoading getDialogLoading() {
        DialogLoading dialogLoading = this.dialogLoading;
        if (dialogLoading == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
        return dialogLoading;
    }

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the binding is null
     * and this throws.
     */
    public final VB getViewBinding() {
        VB binding = _viewBinding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public final VM getViewModel() {
        return (VM) viewModelLazy.getValue();
    }

    public final void hideBottomSheetViewRewardAds() {
        // Does nothing if no sheet with this tag is attached.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("BottomsheetViewRewardAds");
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    public final void hideLoading() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DialogLoading");
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    public abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initialize();

    public void onLoadAds() {
    }

    public void onSubscribeObserver() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setBackgroundTransparent();
        this._viewBinding = this.inflateViewBinding(inflater, container);
        return this.getViewBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view tree is not kept alive through the binding.
        this._viewBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        Intrinsics.checkNotNull(window);
        // Not focusable while the system bars are hidden, so they do not reappear.
        window.setFlags(8, 8);
        // API 30 and later hide the navigation bar through WindowInsetsController. Older versions
        // use the legacy visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialog = getDialog();
            window = dialog != null ? dialog.getWindow() : null;
            Intrinsics.checkNotNull(window);
            window.setDecorFitsSystemWindows(false);
            dialog = getDialog();
            window = dialog != null ? dialog.getWindow() : null;
            Intrinsics.checkNotNull(window);
            WindowInsetsController controller = window.getInsetsController();
            Intrinsics.checkNotNull(controller);
            controller.hide(WindowInsets.Type.navigationBars());
            dialog = getDialog();
            window = dialog != null ? dialog.getWindow() : null;
            Intrinsics.checkNotNull(window);
            controller = window.getInsetsController();
            Intrinsics.checkNotNull(controller);
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            dialog = getDialog();
            window = dialog != null ? dialog.getWindow() : null;
            Intrinsics.checkNotNull(window);
            Window window2 = window;
            // 4102 = HIDE_NAVIGATION (2) + FULLSCREEN (4) + IMMERSIVE_STICKY (4096).
            window2.getDecorView().setSystemUiVisibility(4102);
        }
        dialog = getDialog();
        window = dialog != null ? dialog.getWindow() : null;
        Intrinsics.checkNotNull(window);
        // Restores focus only after the bars are hidden. Clearing it earlier could let the bars
        // reappear.
        window.clearFlags(8);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Dialog dialog1 = getDialog();
            if (dialog1 != null) {
                Window window = dialog1.getWindow();
                if (window != null) {
                    // onStart runs after onCreateView, so this transparent background replaces the
                    // bg_dialog_color set there. A layout of -1 is MATCH_PARENT in both
                    // directions.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order seen by subclasses: ads first, then initialize(), then observers.
        onLoadAds();
        initialize();
        onSubscribeObserver();
    }

    public final void setBottomsheetRewardAds(BottomsheetViewRewardAds bottomsheetRewardAds) {
        Intrinsics.checkNotNullParameter(bottomsheetRewardAds, "<set-?>");
        this.bottomsheetRewardAds = bottomsheetRewardAds;
    }

    public final void setDialogLoading(DialogLoading dialogLoading) {
        Intrinsics.checkNotNullParameter(dialogLoading, "<set-?>");
        this.dialogLoading = dialogLoading;
    }

    public final void showBottomSheetViewRewardAds() {
        // Premium users get a toast and no sheet.
        if (getDiComponent().getPrefsManager().isPremium()) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String string = getString(R.string.you_are_already_a_premium_member);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            LazyFactory.showToast(context, string);
            return;
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag("BottomsheetViewRewardAds");
        // The tag check stops a second sheet from stacking. The field is replaced only when none
        // is attached.
        if (fragment == null || !fragment.isAdded()) {
            setBottomsheetRewardAds(new BottomsheetViewRewardAds());
            getBottomsheetRewardAds().show(getChildFragmentManager(), "BottomsheetViewRewardAds");
        }
    }

    public final void showLoading() {
        Fragment fragment = getChildFragmentManager().findFragmentByTag("DialogLoading");
        // The same tag guard as the reward sheet, so repeated calls show a single loading dialog.
        if (fragment == null || !fragment.isAdded()) {
            setDialogLoading(new DialogLoading());
            getDialogLoading().showNow(getChildFragmentManager(), "DialogLoading");
        }
    }

}
