/*
 * Lets the user pick the app language from the SupportedLanguage entries and saves the choice.
 * initListeners builds the adapter and fills languageList with one row per entry, and initLayout
 * wires the back, save and next buttons to LanguageClickListener. applySelectedLanguage writes
 * selectedLanguage's code to the shared preferences, has the app service clear and reload its
 * data, and starts the next screen as a new task. With FROM_MENU true the back button is shown and
 * saving returns to MainActivity; otherwise the back button is hidden and saving goes on to
 * SelectLoginActivity.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.AIAnywhereApplication;
import com.zalnovex.aianywhere.datas.models.SelectLanguageModel;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;

import unnamed.AdFormat;
import unnamed.NoOpAdLoadCallback;
import unnamed.AndroidUtils;
import unnamed.AnalyticsLogger;
import unnamed.BaseActivity;
import unnamed.ConversationAdapter;
import unnamed.BindingRegistry;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.FrameAdsLoader;
import unnamed.LanguageAdapter;
import unnamed.LanguageClickListener;
import unnamed.LanguageLayoutBinding;
import unnamed.NullChecks;
import unnamed.PrefsManager;
import unnamed.RemoteConfigKeys;
import unnamed.SupportedLanguage;
import unnamed.SwitchTask;
import unnamed.TaggedDelegate;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

public final class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    /**
     * Read from the FROM_MENU extra in initListeners, false when the extra is absent. It decides
     * the back button's visibility and which screen applySelectedLanguage opens.
     */
    public boolean isFromMenu;
    public boolean isChanged;
    /**
     * Filled by initListeners with one row per SupportedLanguage entry, after the list has already
     * been handed to the adapter.
     */
    public final ArrayList languageList = new ArrayList<>();
    public LanguageAdapter selectLanguageAdapter;
    /**
     * Starts as an empty model; applySelectedLanguage saves whatever code it holds at that time.
     */
    public SelectLanguageModel selectedLanguage;

    static {
        DEFAULT_STATE = 0;
    }

    public LanguageActivity() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
        this.selectedLanguage = new SelectLanguageModel();
    }

    @Override
    public final void initLayout() {
        LanguageLayoutBinding binding = (LanguageLayoutBinding) getBinding();

        ImageView btnBack = binding.btnBack;
        NullChecks.checkNotNullExpressionValue(btnBack, "btnBack");
        ClickBinder.setOnClick(
                btnBack, new LanguageClickListener(this, 0));

        LinearLayout btnSave = binding.btnSave;
        NullChecks.checkNotNullExpressionValue(btnSave, "btnSave");
        ClickBinder.setOnClick(
                btnSave, new LanguageClickListener(this, 1));

        LinearLayout btnNext = binding.btnNext2;
        NullChecks.checkNotNullExpressionValue(btnNext, "btnNext2");
        ClickBinder.setOnClick(
                btnNext, new LanguageClickListener(this, 2));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        int bindingId = LanguageLayoutBinding.BINDING_ID;
        DataBinderMapperImpl mapperImpl = BindingRegistry.mapper;
        LanguageLayoutBinding binding = (LanguageLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_language,
                null, false, null);
        NullChecks.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void initData() {
        // Makes adr_first_open_language fire once. On the first open the flag reads false, so it
        // is set to true and the event is logged; later opens find true and skip both steps, until
        // the app's preferences are cleared.
        String keyTracking = "key_tracking_language_first";
        boolean defaultValue = false;
        if (!getDiComponent().getPrefsManager().sharedPreferences.getBoolean(keyTracking, defaultValue)) {
            SharedPreferences prefs = getDiComponent().getPrefsManager().sharedPreferences;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(keyTracking, true);
            editor.apply();
            AnalyticsLogger.logEvent("adr_first_open_language");
        }
        LanguageLayoutBinding binding = (LanguageLayoutBinding) getBinding();
    }

    @Override
    public final void initListeners() {
        TaggedDelegate adapterCallback = new TaggedDelegate(this, 25);
        selectLanguageAdapter = new LanguageAdapter(adapterCallback);

        LanguageLayoutBinding binding = (LanguageLayoutBinding) getBinding();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        RecyclerView rvLanguages = binding.rvLanguage;
        rvLanguages.setLayoutManager(linearLayoutManager);
        LanguageAdapter languageAdapter = selectLanguageAdapter;
        if (languageAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("selectLanguageAdapter");
            throw null;
        }
        rvLanguages.setAdapter(languageAdapter);
        ConversationAdapter listAdapter = selectLanguageAdapter;
        if (listAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("selectLanguageAdapter");
            throw null;
        }
        // The list is handed over while still empty; its entries are added by the loop further
        // down in this method.
        listAdapter.submitList(languageList);

        isFromMenu = getIntent().getBooleanExtra("FROM_MENU", false);

        if (isFromMenu) {
            ImageView btnBack = ((LanguageLayoutBinding) getBinding()).btnBack;
            NullChecks.checkNotNullExpressionValue(btnBack, "btnBack");
            AndroidUtils.setVisible(btnBack);
        } else {
            ImageView btnBack = ((LanguageLayoutBinding) getBinding()).btnBack;
            NullChecks.checkNotNullExpressionValue(btnBack, "btnBack");
            AndroidUtils.setInvisible(btnBack);
        }

        LanguageLayoutBinding newBinding = (LanguageLayoutBinding) getBinding();

        // SwitchTask gets the binding and this activity and runs on mainHandler 1500 ms later.
        mainHandler.postDelayed(new SwitchTask(3, newBinding, this), 1500L);

        for (SupportedLanguage language : SupportedLanguage.values()) {
            int id = language.id;
            int code = language.code;
            String defaultSymbol = language.defaultSymbol;
            int flagResId = language.flagResId;
            // The constructor takes the flag resource before the code, unlike the order the fields
            // are read above. Every row gets false as its last argument.
            languageList.add(new SelectLanguageModel(id, flagResId, code, defaultSymbol, false));
        }

        NullChecks.checkNotNullParameter("Mã ngôn ngữ của ứng dụng: ".concat(getDiComponent().getPrefsManager().getLanguage()), "content");
    }

    @Override
    public final void initViews() {
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        // The ad unit id comes from the bottomAdsLanguage remote config key, and the ad is shown
        // in layoutAds with the FIX layout.
        String bottomAdsId = (String) RemoteConfigKeys.bottomAdsLanguage.getValue(RemoteConfigKeys.INSTANCE,
                RemoteConfigKeys.PROPERTIES[3]);
        FrameLayout frameLayout = ((LanguageLayoutBinding) getBinding()).layoutAds;
        NullChecks.checkNotNullExpressionValue(frameLayout, "layoutAds");
        AdFormat[] adLayoutTypes = AdFormat.values();
        frameAdsLoader.loadAd(bottomAdsId, this,
                frameLayout, AdFormat.FIX,
                true, new NoOpAdLoadCallback(9));
    }

    /**
     * Saves the chosen code under selectedLanguageCode, has the app service clear its data and
     * reload, and then starts the next screen as a new task.
     */
    public final void applySelectedLanguage() {
        String languageCode = selectedLanguage.getCode();
        NullChecks.checkNotNullParameter("reloadActivity: lang: " + selectedLanguage, "content");

        PrefsManager prefsManager = getDiComponent().getPrefsManager();
        prefsManager.getClass();

        NullChecks.checkNotNullParameter(languageCode, "value");
        SharedPreferences.Editor editor = prefsManager.sharedPreferences.edit();
        // apply updates the in-memory value at once, so later reads in this process see the new
        // code without waiting for the disk write.
        editor.putString("selectedLanguageCode", languageCode);
        editor.apply();

        Application context = AIAnywhereApplication.instance;
        getDiComponent().getAppService().clearData();
        getDiComponent().getAppService().reload();
        // In the first-run flow, where isFromMenu is false, the user goes on to
        // SelectLoginActivity; when opened from the menu, the user returns to MainActivity.
        if (!isFromMenu) {
            AndroidUtils.startNewTask(this, SelectLoginActivity.class);
        } else {
            AndroidUtils.startNewTask(this, MainActivity.class);
        }
    }

    /** After a row is picked: the save and next buttons take taps. */
    public final void updateUi() {
        LanguageLayoutBinding binding = (LanguageLayoutBinding) getBinding();
        binding.btnSave.setClickable(true);
        binding.btnNext2.setClickable(true);
    }
}
