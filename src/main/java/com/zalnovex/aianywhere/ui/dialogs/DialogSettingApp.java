/*
 * Shows the app's settings sheet as a dialog fragment. It fills in the saved language, the version
 * and the sign-in state, binds each row to a click handler, loads a banner ad into its ad frame
 * and reacts to two shared app-level LiveData flags. initialize drives all setup, and the public
 * static entry points forward to private handlers that start other screens, share the app, open
 * the privacy address or dismiss. The fields latest and firstClickAbout are set during initialize
 * and on the first version tap, and clickAbout reads them, so the version toast depends on
 * initialize having run first.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.activities.LanguageActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aichat.chatbot.R;

import unnamed.AdFormat;
import unnamed.NoOpAdLoadCallback;
import unnamed.AndroidUtils;
import unnamed.AppConfigHolder;
import unnamed.ArgumentBundle;
import unnamed.ChatUtilsKt;
import unnamed.ClickBinder;
import unnamed.DialogSettingAppBinding;
import unnamed.DialogViewModel;
import unnamed.ExtraBundle;
import unnamed.FrameAdsLoader;
import unnamed.SupportedLanguage;
import unnamed.ObserverLambda;
import unnamed.ObserverWrapper;
import unnamed.RemoteConfigKeys;
import unnamed.SettingsClickLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewDataBinding;

public final class DialogSettingApp extends BaseDialogFragment<DialogViewModel, DialogSettingAppBinding> {

    /**
     * Becomes true on the first version tap and is never cleared, so clickAbout shows its toast at
     * most once per dialog instance.
     */
    private boolean firstClickAbout;
    private int countClickAbout;
    /**
     * Set once in initialize from the remote config and false until then.
     */
    private boolean latest;

    public DialogSettingApp() {
        super(Reflection.getOrCreateKotlinClass(DialogViewModel.class));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Customises the base dialog's window rather than building a new one; when the dialog has
        // no window the animation style is left unset and the dialog is still returned.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window != null ? window.getAttributes() : null;
        if (wlp != null) {
            wlp.windowAnimations = R.style.DialogSettingAnimation;
        }
        return dialog;
    }

    @Override
    public void initialize() {
        final DialogSettingAppBinding dialogBinding = getViewBinding();
        // Registers the loading and sync-finish observers; both are tied to this fragment's
        // lifecycle.
        onObserverData();

        // Looks the saved language code up among the supported languages; an unknown code gives
        // null and leaves the language label unchanged.
        SupportedLanguage language = SupportedLanguage.findByCode(this.getDiComponent().getPrefsManager().getLanguage());
        if (language != null) {
            dialogBinding.tvLanguage.setText(this.getString(language.flagResId));
        }

        dialogBinding.tvVersion.setText("0.3.3");
        // This build is version code 33; a newer published code means the app is not the latest.
        this.latest = AppConfigHolder.config.getLastVersionCode() <= 33;
        // A user counts as signed in only when both the access token and the user ID are
        // non-empty; if either is empty the sign-in label is shown and the login layout is hidden.
        if (this.getDiComponent().getPrefsManager().getAccessToken().length() == 0 || this.getDiComponent().getPrefsManager().getUserId().length() == 0) {
            AndroidUtils.setGone(dialogBinding.layoutLogin);
            dialogBinding.tvLogin.setText(this.getString(R.string.sign_in));
        } else {
            AndroidUtils.setVisible(dialogBinding.layoutLogin);
            dialogBinding.tvLogin.setText(this.getString(R.string.sign_out));
        }

        ClickBinder.setOnClick(dialogBinding.btnLogin, new SettingsClickLambda(this, 0));

        onLoadAds();

        ClickBinder.setOnClick(dialogBinding.btnBack, new SettingsClickLambda(this, 1));
        ClickBinder.setOnClick(dialogBinding.btnLanguage, new SettingsClickLambda(this, 2));
        ClickBinder.setOnClick(dialogBinding.btnPremium, new SettingsClickLambda(this, 3));
        ClickBinder.setOnClick(dialogBinding.btnShareApp, new SettingsClickLambda(this, 4));
        ClickBinder.setOnClick(dialogBinding.btnPrivacy, new SettingsClickLambda(this, 5));
        ClickBinder.setOnClick(dialogBinding.btnTerm, new ArgumentBundle(21));
        ClickBinder.setOnClick(dialogBinding.btnRate, new ArgumentBundle(22));
        ClickBinder.setOnClick(dialogBinding.btnVersion, new SettingsClickLambda(this, 6));
    }

    // Entry points called by the click, observer and bundle lambda classes.
    public static Unit onLoginClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$1(app);
    }

    public static Unit onVersionClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$10(app);
    }

    public static Unit onBackClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$2(app);
    }

    public static Unit onLoadingChanged(DialogSettingApp app, Boolean status) {
        return onObserverData$lambda$12(app, status);
    }

    public static Unit putLanguageExtras(Bundle bundle) {
        return initialize$lambda$11$lambda$4$lambda$3(bundle);
    }

    public static Unit onLanguageClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$4(app);
    }

    public static Unit onSyncingFinishChanged(DialogSettingApp app, Boolean isFinish) {
        return onObserverData$lambda$13(app, isFinish);
    }

    public static Unit onPremiumClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$5(app);
    }

    public static Unit onShareAppClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$6(app);
    }

    public static Unit putAuthenticationExtras(Bundle bundle) {
        return initialize$lambda$11$lambda$1$lambda$0(bundle);
    }

    public static Unit onRateClick() {
        return initialize$lambda$11$lambda$9();
    }

    public static Unit onTermClick() {
        return initialize$lambda$11$lambda$8();
    }

    public static Unit onPrivacyClick(DialogSettingApp app) {
        return initialize$lambda$11$lambda$7(app);
    }

    /**
     * Starts the authentication screen only when signed out, using the same empty-token-or-user-ID
     * test as initialize; when signed in the tap does nothing here.
     */
    private static final Unit initialize$lambda$11$lambda$1(DialogSettingApp this$0) {
        if (this$0.getDiComponent().getPrefsManager().getAccessToken().length() == 0 || this$0.getDiComponent().getPrefsManager().getUserId().length() == 0) {
            Context requireContext = this$0.requireContext();
            AndroidUtils.startActivityWithExtras(requireContext, AuthenticationActivity.class, new ExtraBundle(8));
        }

        return Unit.INSTANCE;
    }

    /**
     * Marks the launch as coming from the menu by putting a FROM_MENU flag of true into the extras
     * bundle.
     */
    private static final Unit initialize$lambda$11$lambda$1$lambda$0(Bundle it) {
        it.putBoolean("FROM_MENU", true);
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$2(DialogSettingApp this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Opens the language screen; this dialog's language label is only set by initialize, which
     * reads the saved code.
     */
    private static final Unit initialize$lambda$11$lambda$4(DialogSettingApp this$0) {
        Context requireContext = this$0.requireContext();
        AndroidUtils.startActivityWithExtras(requireContext, LanguageActivity.class, new ExtraBundle(7));
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$4$lambda$3(Bundle it) {
        it.putBoolean("FROM_MENU", true);
        return Unit.INSTANCE;
    }

    /**
     * Opens the subscription screen and leaves this dialog open.
     */
    private static final Unit initialize$lambda$11$lambda$5(DialogSettingApp this$0) {
        Context requireContext = this$0.requireContext();
        AndroidUtils.startActivityWithExtras(requireContext, SubcriptionActivity.class, new ExtraBundle(28));
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$6(DialogSettingApp this$0) {
        Context requireContext = this$0.requireContext();
        ChatUtilsKt.shareApp(requireContext);
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$7(DialogSettingApp this$0) {
        Context requireContext = this$0.requireContext();
        // The privacy address is read from the remote-config key holder at tap time, not when the
        // dialog opens.
        ChatUtilsKt.openUrl(requireContext, RemoteConfigKeys.INSTANCE.getKeyPrivacy());
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$8() {
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$9() {
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$11$lambda$10(DialogSettingApp this$0) {
        // Pre-increments and then wraps: taps one to four leave the counter at 1 to 4, and the
        // fifth tap makes it 5, which exceeds 4 and resets it to 0.
        if (++this$0.countClickAbout > 4) {
            this$0.countClickAbout = 0;
        }
        this$0.clickAbout();
        return Unit.INSTANCE;
    }

    /**
     * Both observers use this fragment as lifecycle owner, so they only receive updates while it
     * is started and are removed when it is destroyed.
     */
    private void onObserverData() {
        getDiComponent().getAppViewModel().isLoading.observe(this, new ObserverWrapper(13, new ObserverLambda(this, 0)));
        getDiComponent().getAppViewModel().isSyncingFinish.observe(this, new ObserverWrapper(13, new ObserverLambda(this, 1)));
    }

    /**
     * True shows the loading indicator and false hides it.
     */
    private static final Unit onObserverData$lambda$12(DialogSettingApp this$0, Boolean status) {
        if (status) {
            this$0.showLoading();
        } else {
            this$0.hideLoading();
        }
        return Unit.INSTANCE;
    }

    /**
     * When syncing finishes, MainActivity is started as a new task; false values are ignored.
     */
    private static final Unit onObserverData$lambda$13(DialogSettingApp this$0, Boolean isFinish) {
        if (isFinish) {
            Context requireContext = this$0.requireContext();
            AndroidUtils.startNewTask(requireContext, MainActivity.class);
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows the version toast only on the first call. With a published code of 35, latest is false
     * and the please_update message appears; with 33 or lower the latest_version message appears
     * instead. Later taps do nothing because firstClickAbout stays true.
     */
    private void clickAbout() {
        if (!this.firstClickAbout) {
            this.firstClickAbout = true;
            if (this.latest) {
                Context context = this.requireContext();
                String string = this.getString(R.string.latest_version);
                Toast.makeText(context, string, Toast.LENGTH_LONG).show();
            } else {
                Context context = this.requireContext();
                String string = this.getString(R.string.please_update);
                Toast.makeText(context, string, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onLoadAds() {
        // Asks the shared frame ad loader for a banner and places it in the dialog's ad frame,
        // passing the hosting activity.
        FrameAdsLoader adsLoaderIml = getDiComponent().getFrameAdsLoader();

        FragmentActivity requireActivity = requireActivity();
        FrameLayout frameAdView = getViewBinding().layoutAds;
        adsLoaderIml.loadAd("banner", requireActivity, frameAdView, AdFormat.BANNER, true, new NoOpAdLoadCallback(7));
    }

    @Override
    public DialogSettingAppBinding inflateViewBinding(LayoutInflater inflater2, ViewGroup viewGroup) {
        // Inflates the settings layout detached from any parent and does not use the supplied
        // viewGroup.
        DialogSettingAppBinding viewBinding = (DialogSettingAppBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.dialog_setting_app, null, false, null);
        return viewBinding;
    }
}
