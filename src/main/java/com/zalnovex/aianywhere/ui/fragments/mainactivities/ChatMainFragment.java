/*
 * Drives the main chat screen: it inflates the layout, sets up a reversed chat list and the button
 * click handlers, loads an ad into a frame, and fills four prompt slots with templates picked at
 * random from category JSON kept in preferences. onResume rebuilds the template pool from that
 * JSON each time, picks up to four, stores the pick time under key_lasttime_change_prompt and
 * shows or hides the premium views. changePrompts reuses the same pool and timestamp to reshuffle.
 * onSubscribeObserver ties the screen to preference-backed observable values. The inherited
 * binding must be set before initialize, onResume or changePrompts run, since each asserts it is
 * non-null.
 */
package com.zalnovex.aianywhere.ui.fragments.mainactivities;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnovex.aianywhere.base.fragment.BaseFragment;
import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aichat.chatbot.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityResultHandler;
import unnamed.NoOpAdLoadCallback;
import unnamed.AdFormat;
import unnamed.AppConfigHolder;
import unnamed.ChatAdapter;
import unnamed.ChatItemCallback;
import unnamed.ChatItemFactory;
import unnamed.ChatMainBinding;
import unnamed.ChatMainCallback;
import unnamed.ChatViewModel;
import unnamed.ClickBinder;
import kotlin.collections.CollectionsKt;
import unnamed.ConversationAdapter;
import unnamed.ViewDataBinding;
import unnamed.BindingRegistry;
import unnamed.DispatchingLambda;
import unnamed.FragmentClickHandler;
import unnamed.FrameAdsLoader;
import unnamed.KClassFactory;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.PrefBooleanLiveData;
import unnamed.PrefStringLiveData;
import unnamed.PrefsManager;
import unnamed.RemoteConfigKeys;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment typed through BaseFragment to ChatViewModel and ChatMainBinding. Its fields carry the
 * state that onResume and changePrompts share: the template pool and the four chosen prompts.
 */
public final class ChatMainFragment extends BaseFragment<ChatViewModel, ChatMainBinding> {
    /**
     * Assigned in initialize. Every read goes through the null check that throws
     * UninitializedPropertyAccessException, so reading it before initialize fails loudly instead
     * of returning null.
     */
    public ChatAdapter adapterGroupChat;
    /**
     * Set in initialize by registerForActivityResult. AndroidX only accepts that registration
     * while the fragment is still being created, so initialize must run early in the lifecycle.
     */
    public ActivityResultLauncher launcherChatActivity;

    /**
     * This same list instance is handed to the chat adapter through submitList in initialize.
     */
    public final ArrayList chatItems = new ArrayList();
    /**
     * Pool of every template from every stored category, flattened into one list. onResume clears
     * and refills it, and changePrompts only reads it, so changePrompts has nothing to shuffle
     * until a resume has filled it.
     */
    public final ArrayList templates = new ArrayList();
    /**
     * The four prompt slots start as empty Templates objects, so they are never null before the
     * first pick. If fewer than four templates are picked, the remaining slots keep their earlier
     * values.
     */
    public ResCategory.Templates prompt1 = new ResCategory.Templates();
    public ResCategory.Templates prompt2 = new ResCategory.Templates();
    public ResCategory.Templates prompt3 = new ResCategory.Templates();
    public ResCategory.Templates prompt4 = new ResCategory.Templates();

    public ChatMainFragment() {
        super(KClassFactory.a(ChatViewModel.class));
    }

    @Override
    public final ViewBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        int i = ChatMainBinding.U;
        DataBinderMapperImpl dataBinderMapperImpl = BindingRegistry.mapper;
        // Inflates fragment_chat_main with no parent and no attach, and casts the result to
        // ChatMainBinding. The layout must therefore be a data-binding layout whose generated
        // class is ChatMainBinding.
        ChatMainBinding bind = (ChatMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_main, null, false, null);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(...)");
        return bind;
    }

    @Override
    public final void initialize() {
        // Registers the launcher for later launches; ResultContract(1) and
        // ActivityResultHandler(this, 7) decide how the result is parsed and handled.
        this.launcherChatActivity = registerForActivityResult(new ResultContract(1), new ActivityResultHandler(this, 7));
        ViewBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        ChatMainBinding chatMainBinding = (ChatMainBinding) fragmentBinding;
        ChatItemCallback chatItemCallback = new ChatItemCallback(this, 9);
        ChatItemFactory chatItemFactory = new ChatItemFactory();
        // The adapter gets a callback bound to this fragment plus an item factory;
        // ChatItemCallback(this, 9) selects its action by the integer.
        this.adapterGroupChat = new ChatAdapter(chatItemCallback, chatItemFactory);
        ViewBinding fragmentBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding2);
        ChatMainBinding chatMainBinding2 = (ChatMainBinding) fragmentBinding2;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // With reverseLayout on, the item at position 0 is laid out at the bottom edge of the
        // list.
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        RecyclerView recyclerView = chatMainBinding2.rcvGroupChat;
        recyclerView.setLayoutManager(linearLayoutManager);
        ChatAdapter chatAdapter = this.adapterGroupChat;
        // The adapter was assigned just above, so this guard cannot fire here.
        if (chatAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterGroupChat");
            throw null;
        }
        recyclerView.setAdapter(chatAdapter);
        // ChatAdapter is assignable to ConversationAdapter, which is where submitList comes from.
        ConversationAdapter conversationAdapter = this.adapterGroupChat;
        if (conversationAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterGroupChat");
            throw null;
        }
        conversationAdapter.submitList(this.chatItems);
        ImageView imageView = chatMainBinding.btnSettingApp;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnSettingApp");
        // Each FragmentClickHandler receives this fragment and an integer that selects which
        // action it runs; the integer is not interpreted in this class.
        ClickBinder.setOnClick(imageView, new FragmentClickHandler(this, 1));
        ConstraintLayout constraintLayout = chatMainBinding.layoutPremium;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutPremium");
        ClickBinder.setOnClick(constraintLayout, new FragmentClickHandler(this, 2));
        LinearLayout linearLayout = chatMainBinding.btnAskPics;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "btnAskPics");
        ClickBinder.setOnClick(linearLayout, new FragmentClickHandler(this, 3));
        LinearLayout linearLayout2 = chatMainBinding.btnAnalyze;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "btnAnalyze");
        ClickBinder.setOnClick(linearLayout2, new FragmentClickHandler(this, 4));
        LinearLayout linearLayout3 = chatMainBinding.btnFindOnline;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "btnFindOnline");
        // Unlike the other buttons, this handler receives the binding rather than the fragment, so
        // its action works only through the views.
        ClickBinder.setOnClick(linearLayout3, new DispatchingLambda(chatMainBinding, 5));
        LinearLayout linearLayout4 = chatMainBinding.btnWorkPDF;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "btnWorkPDF");
        ClickBinder.setOnClick(linearLayout4, new FragmentClickHandler(this, 5));
        LinearLayout linearLayout5 = chatMainBinding.btnNoAds;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "btnNoAds");
        ClickBinder.setOnClick(linearLayout5, new FragmentClickHandler(this, 6));
        LinearLayout linearLayout6 = chatMainBinding.layoutCountAskAI;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "layoutCountAskAI");
        ClickBinder.setOnClick(linearLayout6, new FragmentClickHandler(this, 8));
        ClickBinder.setOnClick(linearLayout6, new FragmentClickHandler(this, 9));
    }

    @Override
    public final void onLoadAds() {
        // Takes the loader from the DI component and the ad position key from remote config, then
        // loads into layoutAds. The NoOpAdLoadCallback receives the load outcome.
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        String centerChatMain = RemoteConfigKeys.INSTANCE.getCenterChatMain();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        FrameLayout frameLayout = ((ChatMainBinding) fragmentBinding).layoutAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutAds");
        AdFormat adType = AdFormat.BANNER;
        frameAdsLoader.loadAdsToPosition(centerChatMain, requireActivity, frameLayout, new NoOpAdLoadCallback(5));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Gson returns null for a null or empty stored string. In that case data.getCategories()
        // throws inside the try, the catch swallows it, and the prompt slots keep their previous
        // values.
        ResCategory.Data data = new Gson().fromJson(getDiComponent().getPrefsManager().getCategoriesJson(), ResCategory.Data.class);
        ArrayList arrayList = this.templates;
        // The pool is cleared before refilling so repeated resumes do not pile up duplicate
        // templates.
        arrayList.clear();
        try {
            Collection categories = data.getCategories();
            // With no categories, nothing is picked, no timestamp is written and the slots stay as
            // they were; only the premium toggle below runs.
            if (categories != null && !categories.isEmpty()) {
                Iterator<ResCategory.Categories> it = data.getCategories().iterator();
                while (it.hasNext()) {
                    // A category whose template list is null makes addAll throw. That aborts the
                    // rest of the pick and is caught below.
                    arrayList.addAll(it.next().getTemplates());
                }
                ViewBinding fragmentBinding = this.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                ChatMainBinding chatMainBinding = (ChatMainBinding) fragmentBinding;
                Intrinsics.checkNotNullParameter(arrayList, "<this>");
                // The pool is shuffled as a copy, so templates keeps its JSON order. take(4)
                // returns min(4, size) items: 10 templates give four random distinct entries,
                // while 2 templates update only slots 1 and 2.
                List listMutableList = CollectionsKt.toMutableList((Collection) arrayList);
                Collections.shuffle(listMutableList);
                List listTake = CollectionsKt.take(listMutableList, 4);
                PrefsManager prefsManager = getDiComponent().getPrefsManager();
                long jCurrentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editorEdit = prefsManager.sharedPreferences.edit();
                // Stores the pick time that changePrompts measures against, so every resume
                // restarts its one-minute wait.
                editorEdit.putLong("key_lasttime_change_prompt", jCurrentTimeMillis);
                editorEdit.apply();
                int i = 0;
                for (Object obj2 : listTake) {
                    int i2 = i + 1;
                    // This is the index-overflow guard of an indexed loop; with at most four
                    // items, i never goes negative.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ResCategory.Templates templates = (ResCategory.Templates) obj2;
                    Intrinsics.checkNotNullParameter("Random Template: " + templates, "content");
                    // Each slot branch stores the template and sets its name and description. It
                    // then has Glide load the icon from a fixed base address joined with
                    // prompt_icon, showing ic_summarize as a placeholder, and rebinds the slot's
                    // click handler.
                    if (i == 0) {
                        this.prompt1 = templates;
                        chatMainBinding.tvPromptName1.setText(templates.getPrompt_name());
                        chatMainBinding.tvPromptDescription1.setText(this.prompt1.getPrompt_description());
                        RequestManager requestManagerWith = Glide.with(requireContext());
                        AppConfigModel appConfigModel = AppConfigHolder.config;
                        RequestBuilder requestBuilderPlaceholder = requestManagerWith.load("https://app.example/aianywhere" + this.prompt1.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                        ImageView imageView = chatMainBinding.ivPrompt1;
                        requestBuilderPlaceholder.into(imageView);
                        ConstraintLayout constraintLayout = chatMainBinding.btnPrompt1;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "btnPrompt1");
                        // onResume binds slots 1 to 4 with handler codes 0, 7, 15 and 20, while
                        // changePrompts uses 10 to 13 for the same buttons. Whichever method ran
                        // last decides what a prompt tap does.
                        ClickBinder.setOnClick(constraintLayout, new FragmentClickHandler(this, 0));
                    } else if (i == 1) {
                        this.prompt2 = templates;
                        chatMainBinding.tvPromptName2.setText(templates.getPrompt_name());
                        chatMainBinding.tvPromptDescription2.setText(this.prompt2.getPrompt_description());
                        RequestManager requestManagerWith2 = Glide.with(requireContext());
                        AppConfigModel appConfigModel2 = AppConfigHolder.config;
                        RequestBuilder requestBuilderPlaceholder2 = requestManagerWith2.load("https://app.example/aianywhere" + this.prompt2.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                        ImageView imageView2 = chatMainBinding.ivPrompt2;
                        requestBuilderPlaceholder2.into(imageView2);
                        ConstraintLayout constraintLayout2 = chatMainBinding.btnPrompt2;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "btnPrompt2");
                        ClickBinder.setOnClick(constraintLayout2, new FragmentClickHandler(this, 7));
                    } else if (i == 2) {
                        this.prompt3 = templates;
                        chatMainBinding.tvPromptName3.setText(templates.getPrompt_name());
                        chatMainBinding.tvPromptDescription3.setText(this.prompt3.getPrompt_description());
                        RequestManager requestManagerWith3 = Glide.with(requireContext());
                        AppConfigModel appConfigModel3 = AppConfigHolder.config;
                        RequestBuilder requestBuilderPlaceholder3 = requestManagerWith3.load("https://app.example/aianywhere" + this.prompt3.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                        ImageView imageView3 = chatMainBinding.ivPrompt3;
                        requestBuilderPlaceholder3.into(imageView3);
                        ConstraintLayout constraintLayout3 = chatMainBinding.btnPrompt3;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "btnPrompt3");
                        ClickBinder.setOnClick(constraintLayout3, new FragmentClickHandler(this, 15));
                    } else if (i == 3) {
                        this.prompt4 = templates;
                        chatMainBinding.tvPromptName4.setText(templates.getPrompt_name());
                        chatMainBinding.tvPromptDescription4.setText(this.prompt4.getPrompt_description());
                        RequestManager requestManagerWith4 = Glide.with(requireContext());
                        AppConfigModel appConfigModel4 = AppConfigHolder.config;
                        RequestBuilder requestBuilderPlaceholder4 = requestManagerWith4.load("https://app.example/aianywhere" + this.prompt4.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                        ImageView imageView4 = chatMainBinding.ivPrompt4;
                        requestBuilderPlaceholder4.into(imageView4);
                        ConstraintLayout constraintLayout4 = chatMainBinding.btnPrompt4;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "btnPrompt4");
                        ClickBinder.setOnClick(constraintLayout4, new FragmentClickHandler(this, 20));
                    }
                    i = i2;
                }
            }
        } catch (Exception e) {
            // Any failure in parsing, flattening or binding is only printed, and execution
            // continues to the premium toggle.
            e.printStackTrace();
        }
        // Checked on every resume, so a purchase recorded while the screen was away shows up on
        // return: premium hides the no-ads button and the premium banner, otherwise both are
        // shown.
        if (getDiComponent().getPrefsManager().isPremium()) {
            ViewBinding fragmentBinding2 = this.binding;
            Intrinsics.checkNotNull(fragmentBinding2);
            LinearLayout linearLayout = ((ChatMainBinding) fragmentBinding2).btnNoAds;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "btnNoAds");
            ClickBinder.hide(linearLayout);
            ViewBinding fragmentBinding3 = this.binding;
            Intrinsics.checkNotNull(fragmentBinding3);
            ConstraintLayout constraintLayout5 = ((ChatMainBinding) fragmentBinding3).layoutPremium;
            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "layoutPremium");
            ClickBinder.hide(constraintLayout5);
            // The early return keeps the non-premium show calls below from undoing the hide.
            return;
        }
        ViewBinding fragmentBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding4);
        LinearLayout linearLayout2 = ((ChatMainBinding) fragmentBinding4).btnNoAds;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "btnNoAds");
        ClickBinder.show(linearLayout2);
        ViewBinding fragmentBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding5);
        ConstraintLayout constraintLayout6 = ((ChatMainBinding) fragmentBinding5).layoutPremium;
        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "layoutPremium");
        ClickBinder.show(constraintLayout6);
    }

    // Reshuffles the four suggested prompts, at most once a minute.
    public final void changePrompts() {
        ViewBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        ChatMainBinding chatMainBinding = (ChatMainBinding) fragmentBinding;
        // Milliseconds since the last pick. If the key was never written it reads 0, so the
        // difference is the whole current epoch time and the reshuffle goes ahead.
        long jCurrentTimeMillis = System.currentTimeMillis() - getDiComponent().getPrefsManager().sharedPreferences.getLong("key_lasttime_change_prompt", 0L);
        ArrayList arrayList = this.templates;
        // Returns when the pool is empty or 60000 ms or less have passed. For example, a pick 30 s
        // ago gives 30000 and returns, and exactly 60000 also returns; 60001 proceeds.
        if (arrayList == null || arrayList.isEmpty() || jCurrentTimeMillis <= 60000) {
            return;
        }
        List listMutableList = CollectionsKt.toMutableList((Collection) arrayList);
        Collections.shuffle(listMutableList);
        // Same copy-shuffle-take steps as onResume, so the pool order is untouched and at most
        // four templates come back.
        List listTake = CollectionsKt.take(listMutableList, 4);
        PrefsManager prefsManager = getDiComponent().getPrefsManager();
        long jCurrentTimeMillis2 = System.currentTimeMillis();
        SharedPreferences.Editor editorEdit = prefsManager.sharedPreferences.edit();
        editorEdit.putLong("key_lasttime_change_prompt", jCurrentTimeMillis2);
        // Restamps the pick time, so another call within the next minute is ignored.
        editorEdit.apply();
        int i = 0;
        // i advances only inside the branches. Because take yields at most four items, i stays
        // between 0 and 3 and each item reaches exactly one branch.
        for (Object obj : listTake) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ResCategory.Templates templates = (ResCategory.Templates) obj;
            Intrinsics.checkNotNullParameter("Random Template: " + templates, "content");
            if (i == 0) {
                this.prompt1 = templates;
                chatMainBinding.tvPromptName1.setText(templates.getPrompt_name());
                chatMainBinding.tvPromptDescription1.setText(this.prompt1.getPrompt_description());
                RequestManager requestManagerWith = Glide.with(requireContext());
                AppConfigModel appConfigModel = AppConfigHolder.config;
                RequestBuilder requestBuilderPlaceholder = requestManagerWith.load("https://app.example/aianywhere" + this.prompt1.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                ImageView imageView = chatMainBinding.ivPrompt1;
                requestBuilderPlaceholder.into(imageView);
                ConstraintLayout constraintLayout = chatMainBinding.btnPrompt1;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "btnPrompt1");
                // The handler codes here (10 to 13) differ from the ones onResume binds to the
                // same slot buttons.
                ClickBinder.setOnClick(constraintLayout, new FragmentClickHandler(this, 10));
                i = i2;
            } else if (i == 1) {
                this.prompt2 = templates;
                chatMainBinding.tvPromptName2.setText(templates.getPrompt_name());
                chatMainBinding.tvPromptDescription2.setText(this.prompt2.getPrompt_description());
                RequestManager requestManagerWith2 = Glide.with(requireContext());
                AppConfigModel appConfigModel2 = AppConfigHolder.config;
                RequestBuilder requestBuilderPlaceholder2 = requestManagerWith2.load("https://app.example/aianywhere" + this.prompt2.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                ImageView imageView2 = chatMainBinding.ivPrompt2;
                requestBuilderPlaceholder2.into(imageView2);
                ConstraintLayout constraintLayout2 = chatMainBinding.btnPrompt2;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "btnPrompt2");
                ClickBinder.setOnClick(constraintLayout2, new FragmentClickHandler(this, 11));
                i = i2;
            } else if (i == 2) {
                this.prompt3 = templates;
                chatMainBinding.tvPromptName3.setText(templates.getPrompt_name());
                chatMainBinding.tvPromptDescription3.setText(this.prompt3.getPrompt_description());
                RequestManager requestManagerWith3 = Glide.with(requireContext());
                AppConfigModel appConfigModel3 = AppConfigHolder.config;
                RequestBuilder requestBuilderPlaceholder3 = requestManagerWith3.load("https://app.example/aianywhere" + this.prompt3.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                ImageView imageView3 = chatMainBinding.ivPrompt3;
                requestBuilderPlaceholder3.into(imageView3);
                ConstraintLayout constraintLayout3 = chatMainBinding.btnPrompt3;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "btnPrompt3");
                ClickBinder.setOnClick(constraintLayout3, new FragmentClickHandler(this, 12));
                i = i2;
            } else if (i == 3) {
                this.prompt4 = templates;
                chatMainBinding.tvPromptName4.setText(templates.getPrompt_name());
                chatMainBinding.tvPromptDescription4.setText(this.prompt4.getPrompt_description());
                RequestManager requestManagerWith4 = Glide.with(requireContext());
                AppConfigModel appConfigModel4 = AppConfigHolder.config;
                RequestBuilder requestBuilderPlaceholder4 = requestManagerWith4.load("https://app.example/aianywhere" + this.prompt4.getPrompt_icon()).placeholder(R.drawable.ic_summarize);
                ImageView imageView4 = chatMainBinding.ivPrompt4;
                requestBuilderPlaceholder4.into(imageView4);
                ConstraintLayout constraintLayout4 = chatMainBinding.btnPrompt4;
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "btnPrompt4");
                ClickBinder.setOnClick(constraintLayout4, new FragmentClickHandler(this, 13));
                i = i2;
            }
        }
    }

    @Override
    public final void onSubscribeObserver() {
        // Each source is observed with this fragment as the lifecycle owner. ObserverWrapper(8,
        // ...) wraps a ChatMainCallback whose integer selects the reaction.
        ObservableValue configLiveData = getDiComponent().getPrefsManager().dataLiveData();
        ChatMainCallback chatMainCallback = new ChatMainCallback(this, 3);
        configLiveData.observe(this, new ObserverWrapper(8, chatMainCallback));
        // Usage values from the preferences manager go to ChatMainCallback(this, 0).
        ObservableValue configLiveData2 = getDiComponent().getPrefsManager().getUsageLiveData();
        ChatMainCallback chatMainCallback2 = new ChatMainCallback(this, 0);
        configLiveData2.observe(this, new ObserverWrapper(8, chatMainCallback2));
        PrefsManager prefsManager = getDiComponent().getPrefsManager();
        // A new preference-backed boolean source for isAppPurchased is created on each call, so
        // calling this method again adds another observer instead of replacing the old one.
        PrefBooleanLiveData prefBooleanLiveData = new PrefBooleanLiveData(prefsManager.sharedPreferences, "isAppPurchased");
        ChatMainCallback chatMainCallback3 = new ChatMainCallback(this, 1);
        prefBooleanLiveData.observe(this, new ObserverWrapper(8, chatMainCallback3));
        PrefsManager prefsManager2 = getDiComponent().getPrefsManager();
        // A string source for data_conversation_key, built on the same SharedPreferences, feeds
        // ChatMainCallback(this, 2).
        PrefStringLiveData prefStringLiveData = new PrefStringLiveData(prefsManager2.sharedPreferences, "data_conversation_key");
        ChatMainCallback chatMainCallback4 = new ChatMainCallback(this, 2);
        prefStringLiveData.observe(this, new ObserverWrapper(8, chatMainCallback4));
    }
}
