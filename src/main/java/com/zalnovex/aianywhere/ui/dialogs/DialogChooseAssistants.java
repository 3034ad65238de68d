/*
 * Shows a dialog for choosing the assistant provider: the Gemini button stores "GOOGLE" and the
 * GPT button stores "OPENAI". typeSelected starts from the provider read from preferences when the
 * object is created. initialize() highlights the matching button and wires the four buttons; the
 * two choice buttons swap the backgrounds and update typeSelected in memory only. Accept saves the
 * choice under kry_assistant_choosed, logs an analytics event, runs onAccept and dismisses, while
 * back just dismisses. The window uses a custom animation, and a banner ad fills layoutAds.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import unnamed.AdFormat;
import unnamed.AnalyticsLogger;
import unnamed.AssistantSelectAction;
import unnamed.AssistantsViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.Checks;
import unnamed.ChooseAssistantsAction;
import unnamed.ChooseAssistantsCompanion;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.DialogChooseAssistantBinding;
import unnamed.FrameAdsLoader;
import unnamed.PrefsManager;
import unnamed.RemoteConfigKeys;
import unnamed.NoOpAdLoadCallback;
import kotlin.Unit;

public final class DialogChooseAssistants extends BaseDialogFragment<AssistantsViewModel, DialogChooseAssistantBinding> {
    public static final ChooseAssistantsCompanion Companion = new ChooseAssistantsCompanion();
    /**
     * Run only on accept, after the choice has been saved and before dismiss; when it is null, the
     * dialog still saves and closes.
     */
    public Function0 onAccept;
    public Function0 onDismiss;
    /**
     * Read by the field initializer during construction, before the constructor body runs. It
     * holds the pending choice until accept writes it.
     */
    private String typeSelected = this.getDiComponent().getPrefsManager().getModelProvider();

    public DialogChooseAssistants() {
        super(ClassReferences.get(AssistantsViewModel.class));
    }

    public static Unit onGeminiSelected(DialogChooseAssistantBinding binding, DialogChooseAssistants assistants) {
        return selectGemini(binding, assistants);
    }

    public static Unit onChatGPTSelected(DialogChooseAssistantBinding binding, DialogChooseAssistants assistants) {
        return selectOpenAi(binding, assistants);
    }

    public static Unit onBackPressed(DialogChooseAssistants assistants) {
        return dismissOnBack(assistants);
    }

    public static Unit onAcceptClicked(DialogChooseAssistants assistants) {
        return acceptSelection(assistants);
    }




    private static final Unit dismissOnBack(DialogChooseAssistants assistants) {
        Checks.checkNotNullParameter(assistants, "this$0");
        assistants.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The choice stays in memory only; closing with back discards it and leaves the stored
     * preference unchanged.
     */
    private static final Unit selectGemini(DialogChooseAssistantBinding binding, DialogChooseAssistants assistants) {
        Checks.checkNotNullParameter(binding, "$this_apply");
        Checks.checkNotNullParameter(assistants, "this$0");
        binding.btnGemini.setBackgroundResource(R.drawable.bg_selected_choose_assistant);
        binding.btnGPT.setBackgroundResource(R.drawable.bg_no_choose_assistant);
        assistants.typeSelected = "GOOGLE";
        return Unit.INSTANCE;
    }

    private static final Unit selectOpenAi(DialogChooseAssistantBinding binding, DialogChooseAssistants assistants) {
        Checks.checkNotNullParameter(binding, "$this_apply");
        Checks.checkNotNullParameter(assistants, "this$0");
        binding.btnGemini.setBackgroundResource(R.drawable.bg_no_choose_assistant);
        binding.btnGPT.setBackgroundResource(R.drawable.bg_selected_choose_assistant);
        assistants.typeSelected = "OPENAI";
        return Unit.INSTANCE;
    }

    /**
     * The choice is written even when it matches the stored one, so every accept rewrites the
     * preference and logs an event.
     */
    private static final Unit acceptSelection(DialogChooseAssistants assistants) {
        Checks.checkNotNullParameter(assistants, "this$0");
        PrefsManager prefs = assistants.getDiComponent().getPrefsManager();
        String selectedType = assistants.typeSelected;
        SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
        editor.putString("kry_assistant_choosed", selectedType);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so reads through the same preferences see the new value immediately.
        editor.apply();
        String assistantValue = assistants.typeSelected;
        // Only "GOOGLE" and "OPENAI" map to events; any other value is saved but logs nothing.
        if (Checks.areEqual(assistantValue, "GOOGLE")) {
            AnalyticsLogger.logEvent("adr_user_choose_gemini");
        } else if (Checks.areEqual(assistantValue, "OPENAI")) {
            AnalyticsLogger.logEvent("adr_user_choose_chatgpt");
        }

       // Runs after the write, so code run by onAccept reads the new choice from these
       // preferences.
       Function0 callback = assistants.onAccept;
        if (callback != null) {
            callback.invoke();
        }
        assistants.dismiss();
        return Unit.INSTANCE;
    }

    public void initialize() {
        DialogChooseAssistantBinding binding = (DialogChooseAssistantBinding)this.getViewBinding();
        String selected = this.typeSelected;
        // If the stored value is neither string, no background is set here and both buttons keep
        // whatever the layout gives them.
        if (Checks.areEqual(selected, "GOOGLE")) {
            binding.btnGemini.setBackgroundResource(R.drawable.bg_selected_choose_assistant);
            binding.btnGPT.setBackgroundResource(R.drawable.bg_no_choose_assistant);
        } else if (Checks.areEqual(selected, "OPENAI")) {
            binding.btnGemini.setBackgroundResource(R.drawable.bg_no_choose_assistant);
            binding.btnGPT.setBackgroundResource(R.drawable.bg_selected_choose_assistant);
        }

        ImageView btnBack = binding.btnBack;
        Checks.checkNotNullExpressionValue(btnBack, "btnBack");
        ClickBinder.setOnClick(btnBack, new ChooseAssistantsAction(this, 0));
        LinearLayout btnGemini = binding.btnGemini;
        Checks.checkNotNullExpressionValue(btnGemini, "btnGemini");
        ClickBinder.setOnClick(btnGemini, new AssistantSelectAction(binding, this, 0));
        LinearLayout btnGPT = binding.btnGPT;
        Checks.checkNotNullExpressionValue(btnGPT, "btnGPT");
        ClickBinder.setOnClick(btnGPT, new AssistantSelectAction(binding, this, 1));
        LinearLayout btnAccept = binding.btnAccept;
        Checks.checkNotNullExpressionValue(btnAccept, "btnAccept");
        ClickBinder.setOnClick(btnAccept, new ChooseAssistantsAction(this, 1));
    }

    /**
     * Keeps the base dialog and only sets its window animation; a null window or null attributes
     * leave the default.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Checks.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogChooseAsissistantAnimation;
            }
        }

        return dialog;
    }

    /**
     * The base class loads its ads first. Then a banner whose unit id comes from a remote config
     * property is loaded into layoutAds for the host activity.
     */
    public void onLoadAds() {
        super.onLoadAds();
        FrameAdsLoader adsLoader = this.getDiComponent().getFrameAdsLoader();
        RemoteConfigKeys inst = RemoteConfigKeys.INSTANCE;
        String adUnitId = (String)RemoteConfigKeys.bottomAdsSelectAssistant.getValue(inst, RemoteConfigKeys.PROPERTIES[13]);
        FragmentActivity act = this.requireActivity();
        Checks.checkNotNullExpressionValue(act, "requireActivity(...)");
        DialogChooseAssistantBinding binding = (DialogChooseAssistantBinding)this.getViewBinding();
        FrameLayout frameLayout = binding.layoutAds;
        Checks.checkNotNullExpressionValue(frameLayout, "layoutAds");
        adsLoader.loadAd(adUnitId, act, frameLayout, AdFormat.BANNER, true, new NoOpAdLoadCallback(7));
    }

    /**
     * Inflated with no parent and without attaching, so the binding's root starts outside any view
     * hierarchy.
     */
    public DialogChooseAssistantBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(inflater, "inflater");
        DialogChooseAssistantBinding inflate = (DialogChooseAssistantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_assistant, (ViewGroup)null, false, null);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
