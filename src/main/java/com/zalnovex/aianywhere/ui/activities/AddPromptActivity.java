/*
 * Screen for creating or editing a custom prompt. It loads categories from stored JSON and
 * preselects the one at the position given in the intent. If the intent carries a prompt with a
 * non-empty id, it also prefills the three text inputs and the icon. The category list backs a
 * horizontal CategoryAdapter, and each input gets a FontTextWatcher built with a light and a
 * light-italic typeface. initViews preloads a rewarded ad, passes a remote flag to the
 * interstitial call, starts the custom icon fetch in the view model's scope and loads a banner.
 * observeServiceState then routes three view model states to AddPromptLambda handlers.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResIconPrompt;
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetSelectIconCustom;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityAddPromptBinding;
import unnamed.AddPromptClickLambda;
import unnamed.AddPromptLambda;
import unnamed.AdFormat;
import unnamed.NoOpAdLoadCallback;
import unnamed.AndroidUtils;
import unnamed.AppConfigHolder;
import unnamed.BaseActivity;
import unnamed.CategoryAdapter;
import unnamed.CategoryLambda;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import androidx.core.content.ContextCompat;
import unnamed.ConversationAdapter;
import unnamed.Coroutines;
import unnamed.FontLoader;
import unnamed.FontTextWatcher;
import unnamed.IconPromptFetchJob;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import kotlin.jvm.internal.Reflection;
import unnamed.RemoteConfigKeys;
import unnamed.RewardAdsUtils;
import unnamed.StatusBarHelper;
import unnamed.SwitchLambda;
import unnamed.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

public final class AddPromptActivity extends BaseActivity {
    /**
     * Rebuilt in initData when a prompt is being edited, so the sheet starts from that prompt's
     * icon.
     */
    public BottomsheetSelectIconCustom iconSheet;
    /**
     * Cleared and refilled in initData; the adapter is given this same list.
     */
    public final ArrayList categories = new ArrayList();
    public static final int defaultPosition = 0;
    public CategoryAdapter categoryAdapter;
    /**
     * Holds a placeholder with null fields until initData finds the category at the intent
     * position.
     */
    public ResCategory.Categories selectedCategory = new ResCategory.Categories(null, null, null, null, null, false);
    public ResIconPrompt.IconData selectedIcon;
    public ResCategory.Templates promptTemplate;
    public AddPromptActivity() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
        this.selectedIcon = new ResIconPrompt.IconData(null, null, false);
        this.promptTemplate = new ResCategory.Templates(null, null, null, null, null, null, false, false, null, null, false, null);
    }

    @Override
    public final void initLayout() {
        ActivityAddPromptBinding binding = (ActivityAddPromptBinding)this.getBinding();
        ImageView btnBack = binding.avatarImage;
        ClickBinder.setOnClick(btnBack, new AddPromptClickLambda(this, 1));
        MaterialCardView btnAddIcon = binding.cardView;
        ClickBinder.setOnClick(btnAddIcon, new AddPromptClickLambda(this, 2));
        LinearLayout btnSave = binding.headerLayout;
        // The save handler receives the binding as well as the activity.
        ClickBinder.setOnClick(btnSave, new SwitchLambda(2, this, binding));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        ActivityAddPromptBinding binding = (ActivityAddPromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_prompt, null, false, null);
        return binding;
    }

    @Override
    public final void onResume() {
        super.onResume();
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_primary));
        // Rechecked on every resume, so a change in premium status shows or hides the watch-ad
        // text when the screen returns.
        if (this.getDiComponent().getPrefsManager().isPremium()){
            TextView tvWatchAd = ((ActivityAddPromptBinding)this.getBinding()).emptyText;
            AndroidUtils.setGone(tvWatchAd);
        } else {
            TextView tvWatchAd = ((ActivityAddPromptBinding)this.getBinding()).emptyText;
            AndroidUtils.setVisible(tvWatchAd);
        }
    }

    @Override
    public final void initData() {
        final ArrayList list = this.categories;
        // add back callback
        this.addBackPressedCallback(new AddPromptClickLambda(this, 0));
        // Built with the placeholder icon; replaced further down when an existing prompt is
        // loaded.
        this.iconSheet = new BottomsheetSelectIconCustom(selectedIcon, new AddPromptLambda(this, 0));
        try {
            // With no "postionCate" extra, the default 0 selects the first category.
            int postitionCate = this.getIntent().getIntExtra("postionCate", 0);
            // Clearing first keeps a repeated initData from duplicating categories.
            list.clear();
            // If the stored JSON is null, Gson returns null and the getCategories call throws; the
            // catch then leaves the list empty and selectedCategory as the placeholder.
            List data_category = ((ResCategory.Data)(new Gson()).fromJson(this.getDiComponent().getPrefsManager().getCategoriesJson(), ResCategory.Data.class)).getCategories();
            list.addAll(data_category);
            int index = 0;

            for(Iterator iterator = list.iterator(); iterator.hasNext() ; ++index) {
                Object item = iterator.next();

                ResCategory.Categories current_selectCate = (ResCategory.Categories)item;
                // For a position of 2, only the third category is flagged and selected; a position
                // past the end selects nothing.
                if (index == postitionCate) {
                    current_selectCate.setSelected(true);
                    this.selectedCategory = current_selectCate;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // get prompt 
        try {
            ResCategory.Templates promptData = (ResCategory.Templates)(new Gson()).fromJson(this.getIntent().getStringExtra("dataPromt"), ResCategory.Templates.class);
            ResCategory.Templates Prompt;
            // A missing "dataPromt" extra makes Gson return null, so a blank template is used and
            // the screen acts as a new prompt.
            if (promptData == null) {
                Prompt = new ResCategory.Templates(null, null, null, null, null, null, false, false, null, null, false, null);
            } else {
                Prompt = promptData;
            }

            this.promptTemplate = Prompt;
            String prompt_id = this.promptTemplate.getPrompt_id();
            // Only a prompt with a non-empty id counts as an edit; a blank template keeps the
            // inputs empty.
            if (prompt_id != null && prompt_id.length() != 0) {
                // The prompt's icon value is used as both fields of the icon data.
                this.selectedIcon = new ResIconPrompt.IconData(this.promptTemplate.getPrompt_icon(), this.promptTemplate.getPrompt_icon(), false);
                this.iconSheet = new BottomsheetSelectIconCustom(selectedIcon, new AddPromptLambda(this, 0));
                ActivityAddPromptBinding icon_link = (ActivityAddPromptBinding)this.getBinding();
                AppConfigModel config = AppConfigHolder.config;
                // The icon's link is appended to a fixed base address to form the image URL.
                String urlImage = "https://app.example/aianywhere" + this.selectedIcon.getLink();
                ((RequestBuilder)Glide.with(this).load(urlImage).placeholder(R.drawable.ic_add_quick_promt )).into(((ActivityAddPromptBinding)this.getBinding()).iconImage);
                // Name goes to commandsInput, description to descriptionInput, and commands
                // description to titleInput.
                icon_link.commandsInput.setText(this.promptTemplate.getPrompt_name());
                icon_link.descriptionInput.setText(this.promptTemplate.getPrompt_description());
                icon_link.titleInput.setText(this.promptTemplate.getPrompt_commands_description());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created after the categories load, so the submitted list already carries the selected
        // flag.
        this.categoryAdapter = new CategoryAdapter(new CategoryLambda(this));
        ActivityAddPromptBinding cateBinding = (ActivityAddPromptBinding)this.getBinding();
        cateBinding.itemsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        cateBinding.itemsList.setAdapter((RecyclerView.Adapter)this.categoryAdapter);

        ConversationAdapter adapter = this.categoryAdapter;
        adapter.submitList(list);
        int index = 0;
        // Scrolls to every selected item in turn, so when several are flagged the last one wins.
        for(Iterator iterator = list.iterator(); iterator.hasNext() ; ++index) {
            Object item = iterator.next();

            if (((ResCategory.Categories)item).isSelected()) {
                cateBinding.itemsList.scrollToPosition(index);
            }
        }
        Typeface manager = FontLoader.load(R.font.bevietnampro_light_300,this );
        Typeface manager_italic = FontLoader.load(R.font.bevietnampro_lightitalic_300,this );
        // The final argument, 0, 1 or 2, tells each watcher which of the three inputs it serves.
        FontTextWatcher olCheer = new FontTextWatcher(cateBinding,manager,manager_italic,0);
        cateBinding.commandsInput.addTextChangedListener(olCheer);
        olCheer = new FontTextWatcher(cateBinding,manager,manager_italic,1);
        cateBinding.descriptionInput.addTextChangedListener(olCheer);
        olCheer = new FontTextWatcher(cateBinding,manager,manager_italic,2);
        cateBinding.titleInput.addTextChangedListener(olCheer);
    }

    @Override
    public final void initViews() {
        ((RewardAdsUtils)this.getDiComponent().rewardAds.getValue()).preloadRewardedAd(this);

        // The Boolean from showInterBackAddPrompt is passed as the first argument, together with
        // this activity.
        this.getDiComponent().getRewardAdsHelper().showInterstitial((Boolean) RemoteConfigKeys.showInterBackAddPrompt.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[16]), this);
        ChatViewModel vmAddEdit = (ChatViewModel)this.getViewModel();
        AppConfigModel config = AppConfigHolder.config;
        // loads the custom icons in the view model's scope
        IconPromptFetchJob fetchJob = new IconPromptFetchJob(vmAddEdit, "https://app.example/aianywhere/api/v1/category/user_custom_icons/", null);
        // The fetch runs in the view model's scope rather than the activity's, so it follows the
        // view model's lifetime.
        Coroutines.launch(vmAddEdit.scope, null, null, fetchJob, 3);
        // The ad unit comes from bottomAdsAddPrompt and is loaded as a banner into iconContainer,
        // with a callback that takes no action.
        this.getDiComponent().getFrameAdsLoader().loadAd(
                (String) RemoteConfigKeys.bottomAdsAddPrompt.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[5]),
                this,
                ((ActivityAddPromptBinding)this.getBinding()).iconContainer,
                AdFormat.BANNER,
                true,
                new NoOpAdLoadCallback(4));
    }

    @Override
    public final void observeServiceState() {
        // The base observers are registered before the three screen-specific ones.
        super.observeServiceState();
        ObservableValue liveData = ((ChatViewModel)this.getViewModel()).createPromptState;
        // All three states are observed with the activity as lifecycle owner, and each goes to its
        // own AddPromptLambda handler code (1, 2, 3).
        liveData.observe(this, new ObserverWrapper(0,new AddPromptLambda(this, 1)));

        liveData = ((ChatViewModel)this.getViewModel()).promptState;
        liveData.observe(this, new ObserverWrapper(0,new AddPromptLambda(this, 2)));
        liveData = ((ChatViewModel)this.getViewModel()).saveState;
        liveData.observe(this, new ObserverWrapper(0,new AddPromptLambda(this, 3)));

    }
}
