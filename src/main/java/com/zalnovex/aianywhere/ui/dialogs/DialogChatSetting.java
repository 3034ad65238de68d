/*
 * Shows a dialog for choosing chat response length and tone options, each list laid out as a
 * wrapping flexbox. initialize() binds the back button, builds both adapters, starts observing a
 * JSON string stored under chat_setting_global_key, and then binds save. Each non-empty value of
 * that string is parsed, replaces the contents of listDataLength and listDataTone, and is
 * submitted to the two adapters. Save delivers both lists as one ResChatSetting.Data to
 * onItemChange and dismisses only when isChange is true; otherwise it shows a toast and the dialog
 * stays open. The window gets a custom animation, and a banner ad is loaded into layoutAds.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.datas.models.ResChatSetting;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;

import unnamed.AdFormat;
import unnamed.ChatSettingAction;
import unnamed.ChatSettingAdapter;
import unnamed.NoOpAdLoadCallback;
import unnamed.ChatSettingCompanion;
import unnamed.ChatViewModel;
import unnamed.Checks;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.ConversationAdapter;
import unnamed.ViewDataBinding;
import unnamed.DialogChatSettingBinding;
import unnamed.FrameAdsLoader;
import unnamed.ItemChangeCallback;
import unnamed.LengthSelectCallback;
import unnamed.MultiCaseLambda;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.PrefStringLiveData;
import unnamed.PrefsManager;
import unnamed.RemoteConfigKeys;
import unnamed.ToneSelectCallback;
import kotlin.Unit;

public final class DialogChatSetting extends BaseDialogFragment<ChatViewModel, DialogChatSettingBinding> {
    public static final ChatSettingCompanion Companion = new ChatSettingCompanion();
    public ChatSettingAdapter adapterLength;
    public ChatSettingAdapter adapterTone;
    /**
     * Both lists are reused in place: each load clears and refills them, and save wraps these same
     * instances in the Data it hands to onItemChange.
     */
    public ArrayList<ResChatSetting.ChatSetting> listDataLength = new ArrayList<>();
    public ArrayList<ResChatSetting.ChatSetting> listDataTone = new ArrayList<>();
    /**
     * Optional receiver for saved settings; when it is null, save still dismisses but delivers
     * nothing.
     */
    public ItemChangeCallback onItemChange;
    /**
     * Controls save: only true leads to delivery and dismiss. This class reads it but never writes
     * it.
     */
    public boolean isChange;

    public DialogChatSetting() {
        super(ClassReferences.get(ChatViewModel.class));
    }

    public static Unit onSaveClicked(DialogChatSetting setting) {
        return saveSetting(setting);
    }

    public static Unit onCloseClicked(DialogChatSetting setting) {
        return dismissSetting(setting);
    }

    public static Unit onChatSettingLoaded(DialogChatSetting setting, String s) {
        return applyChatSettingData(setting, s);
    }

    /**
     * Both lists use the same flexbox setup: row direction (0), start justification (0) and wrap
     * (1). Items therefore flow left to right and continue on new lines when a row is full.
     */
    private void initAdapter() {
        DialogChatSettingBinding binding = (DialogChatSettingBinding) this.getViewBinding();
        this.adapterLength = new ChatSettingAdapter(true, new LengthSelectCallback(this));
        RecyclerView t = binding.rvLength;
        Context context = this.requireContext();
        com.google.android.flexbox.FlexboxLayoutManager flex = new FlexboxLayoutManager(context);
        flex.setFlexDirection(0);
        int zero = 0;
        flex.setJustifyContent(zero);
        flex.setFlexWrap(1);
        t.setLayoutManager(flex);
        ChatSettingAdapter adapterLength = this.adapterLength;
        if (adapterLength == null) {
            Checks.throwUninitializedPropertyAccessException("adapterLength");
            throw null;
        } else {
            t.setAdapter(adapterLength);

            this.adapterTone = new ChatSettingAdapter(true, new ToneSelectCallback(this));
             context = this.requireContext();
             flex = new FlexboxLayoutManager(context);
            flex.setFlexDirection(zero);
            flex.setJustifyContent(zero);
            flex.setFlexWrap(1);
            RecyclerView u = binding.rvTone;
            u.setLayoutManager(flex);
            adapterLength = this.adapterTone;
            if (adapterLength == null) {
                Checks.throwUninitializedPropertyAccessException("adapterTone");
                throw null;
            } else {
                u.setAdapter(adapterLength);
            }
        }
    }

    private static final Unit dismissSetting(DialogChatSetting setting) {
        Checks.checkNotNullParameter(setting, "this$0");
        setting.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * With isChange true, the current lists are delivered and the dialog closes. With isChange
     * false, a long toast explains that nothing changed and the dialog stays open.
     */
    private static final Unit saveSetting(final DialogChatSetting setting) {
        Checks.checkNotNullParameter(setting, "this$0");
        Context context;
        if (setting.isChange) {
            ArrayList<ResChatSetting.ChatSetting> list1 = setting.listDataLength;
            ArrayList<ResChatSetting.ChatSetting> list2 = setting.listDataTone;
            ResChatSetting.Data dataChatSetting = new ResChatSetting.Data(list1, list2);
            ItemChangeCallback onItemChange = setting.onItemChange;
            if (onItemChange != null) {
                onItemChange.invoke(dataChatSetting);
            }
            setting.dismiss();
        } else {
             context = setting.requireContext();
            Checks.checkNotNullExpressionValue(context, "requireContext(...)");
            String str = setting.getString(R.string.no_changes_have_been_made);
            Checks.checkNotNullExpressionValue(str, "getString(...)");
            Toast.makeText(context, str, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    /**
     * The preference-backed value is observed with this fragment as the lifecycle owner, so
     * delivery of the stored string and of later changes is tied to this dialog's lifecycle.
     */
    private void processData() {
        PrefsManager prefsManager = this.getDiComponent().getPrefsManager();
        String key = "chat_setting_global_key";
        ObservableValue liveData = new PrefStringLiveData(prefsManager.sharedPreferences, key);
        MultiCaseLambda observer = new MultiCaseLambda(this, 5);
        liveData.observe(this, new ObserverWrapper(10, observer));
    }

    /**
     * A null or empty string leaves both lists and adapters as they are. Otherwise Gson parses the
     * JSON, and a malformed string makes fromJson throw. Both adapters must already exist, or the
     * lateinit check throws; that is why initialize builds them before processData.
     */
    private static final Unit applyChatSettingData(DialogChatSetting setting, String dataString) {
        Checks.checkNotNullParameter(setting, "this$0");
        if (dataString != null && dataString.length() != 0) {
            ResChatSetting.Data data = new Gson().fromJson(dataString, ResChatSetting.Data.class);
            setting.listDataLength.clear();
            setting.listDataLength.addAll(data.getResponse_length());
            ConversationAdapter adapter = setting.adapterLength;
            if (adapter == null) {
                Checks.throwUninitializedPropertyAccessException("adapterLength");
                throw null;
            } else {
                adapter.submitList(setting.listDataLength);
                setting.listDataTone.clear();
                setting.listDataTone.addAll(data.getResponse_tone());
                adapter = setting.adapterTone;
                if (adapter == null) {
                    Checks.throwUninitializedPropertyAccessException("adapterTone");
                    throw null;
                } else {
                    adapter.submitList(setting.listDataTone);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The order matters: initAdapter must run before processData, because loaded data is submitted
     * straight to the adapters.
     */
    public void initialize() {
        DialogChatSettingBinding binding = (DialogChatSettingBinding)this.getViewBinding();
        ImageView btnBack = binding.btnBack;
        Checks.checkNotNullExpressionValue(btnBack, "btnBack");
        ClickBinder.setOnClick(btnBack, new ChatSettingAction(this, 0));
        this.initAdapter();
        this.processData();
        LinearLayout btnSave = binding.btnSave;
        Checks.checkNotNullExpressionValue(btnSave, "btnSave");
        ClickBinder.setOnClick(btnSave, new ChatSettingAction(this, 1));
    }

    /**
     * Keeps the base dialog and only swaps its window animation; if the window or its attributes
     * are null, the default animation stays.
     */
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Checks.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimation;
            }
        }

        return dialog;
    }

    /**
     * The base class loads its ads first. Then a banner whose unit id is read from a remote config
     * property is loaded into layoutAds for the host activity.
     */
    public void onLoadAds() {
        super.onLoadAds();
        FrameAdsLoader adsLoader = this.getDiComponent().getFrameAdsLoader();
        RemoteConfigKeys inst = RemoteConfigKeys.INSTANCE;
        String adUnitId = (String)RemoteConfigKeys.bottomAdsSettingChat.getValue(inst, RemoteConfigKeys.PROPERTIES[12]);
        FragmentActivity act = this.requireActivity();
        Checks.checkNotNullExpressionValue(act, "requireActivity(...)");
        DialogChatSettingBinding binding = (DialogChatSettingBinding)this.getViewBinding();
        FrameLayout adContainer = binding.layoutAds;
        Checks.checkNotNullExpressionValue(adContainer, "layoutAds");
        adsLoader.loadAd(adUnitId, act, adContainer, AdFormat.BANNER, true, new NoOpAdLoadCallback(7));
    }

    /**
     * Inflated with no parent and without attaching, so the binding's root is not yet in any view
     * hierarchy.
     */
    public DialogChatSettingBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(inflater, "inflater");
        DialogChatSettingBinding inflate = (DialogChatSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_setting, (ViewGroup)null, false, null);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
