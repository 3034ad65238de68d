/*
 * Runs the chat screen. It wires the message list, the typing-guide list and the chat-setting
 * list, along with speech input, image and PDF attachments, ads and analytics. The launching
 * intent decides what it does: reopen a stored conversation, start a fresh one from a template or
 * special mode, or accept a shared PDF or selected text. Shared state lives in public fields such
 * as the message lists, conversationId, selectedTemplate and typingGuideIndex, and the listener
 * objects built here receive this activity as a reference. onStart launches a coroutine job that
 * onStop cancels, while onResume and onStop create and destroy the speech recognizer in step.
 */
package com.zalnovex.aianywhere.ui.activities;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResMessageNew;
import com.zalnovex.aianywhere.ui.dialogs.DialogChatSetting;
import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatSpecial;
import com.zalnovex.aianywhere.ui.dialogs.DialogShowRmsSpeech;
import com.zalnovex.aichat.chatbot.R;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import unnamed.NoOpAdLoadCallback;
import unnamed.AdFormat;
import unnamed.AndroidUtils;
import unnamed.AnalyticsLogger;
import unnamed.BaseActivity;
import unnamed.BindingClickListener;
import kotlinx.coroutines.Job;
import unnamed.ChatActionHandler;
import unnamed.ChatActionLambda;
import unnamed.ChatItemCallback;
import unnamed.ChatMessageAdapter;
import unnamed.ChatMessageCallback;
import unnamed.ChatObserveCoroutine;
import unnamed.ChatObserveSettings;
import unnamed.ChatOnClickListener;
import unnamed.ChatResultCallback;
import unnamed.ChatScrollRunnable;
import unnamed.ChatSettingAdapter;
import unnamed.ChatTextWatcher;
import unnamed.ChatTypingGuideCallback;
import unnamed.ChatUtilsKt;
import unnamed.ChatViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickBinder;
import unnamed.ComponentWrapper;
import androidx.core.content.ContextCompat;
import unnamed.ConversationScope;
import unnamed.CoroutineScopes;
import unnamed.Coroutines;
import unnamed.ViewDataBinding;
import unnamed.DelayedMessageRunnable;
import unnamed.ExtraBundle;
import unnamed.FetchConversationDetail;
import unnamed.FileConversationCallback;
import unnamed.ChatState;
import unnamed.FrameAdsLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import unnamed.MessageDao;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import unnamed.PrefBooleanLiveData;
import unnamed.PrefStringLiveData;
import unnamed.PrefsManager;
import kotlin.reflect.KProperty;
import unnamed.RemoteConfigKeys;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.RewardAdsHelper;
import unnamed.SpeechRecognitionListener;
import unnamed.SwitchLambda;
import unnamed.TaggedDelegate;
import unnamed.UiRunnable;
import unnamed.WindowUtils;
import androidx.viewbinding.ViewBinding;

/**
 * The Kotlin class of ChatViewModel goes to the base constructor, and every getBinding() result is
 * cast to ConversationScope.
 */
public final class ChatActivity extends BaseActivity {
    public static final int DEFAULT_VALUE;
    /**
     * An empty string means no server conversation yet. initListeners fills it from the
     * "conversationIdIntent" extra, and the shared-PDF path uses its emptiness to choose between
     * uploading to this conversation and creating a new one.
     */
    public String conversationId = "";
    /**
     * Assigned in each onStart and cancelled in onStop, so the observing coroutine runs only while
     * the screen is started. It is null before the first onStart.
     */
    public Job chatJob;
    /**
     * Replaced by initSpeechRecognizer, which destroys the previous instance first, and destroyed
     * in onStop. It stays null until initData or onResume first runs.
     */
    public SpeechRecognizer speechRecognizer;
    /**
     * Built once in initData with the language extras and a single-result limit.
     */
    public Intent speechIntent;
    public boolean isListening;
    public DialogChatSetting chatSettingDialog;
    /**
     * The list instance handed to adapterChatSetting in initListeners. It is final, so that
     * reference never changes.
     */
    public final ArrayList chatSettingItems = new ArrayList<>();
    /**
     * Created in initListeners, so refreshMessageLists and showNextTypingGuide must run only after
     * it.
     */
    public ChatMessageAdapter adapterMessage;
    /**
     * Second adapter of the same class, built with its flag set to true, and used for the guide
     * prompts shown before a templated chat begins.
     */
    public ChatMessageAdapter adapterMessageTypingGuide;
    public ChatSettingAdapter adapterChatSetting;
    /**
     * Backs the main conversation list. It is cleared when a fresh conversation starts.
     */
    public final ArrayList messages = new ArrayList<>();
    /**
     * Holds the guide prompts posted one by one, which are later passed to
     * fillTemplateWithMessages to build the final prompt.
     */
    public final ArrayList typingGuideMessages = new ArrayList<>();
    /**
     * Starts as an empty template. It is replaced by a Gson parse of the "dataTemplatePrompt"
     * extra or of the built-in web-chat JSON.
     */
    public ResCategory.Templates selectedTemplate = new ResCategory.Templates();
    /**
     * Index of the next guide line to post. It starts at 0, serves as the id of the posted guide
     * message, and goes up on every showNextTypingGuide call.
     */
    public int typingGuideIndex;
    /**
     * Set from the "prompt_special" extra when no template is given, otherwise left as the empty
     * string from the constructor.
     */
    public String specialPrompt;
    /**
     * Set to the shared document's URI when a VIEW intent carries a PDF; otherwise it keeps the
     * Uri.EMPTY default.
     */
    public Uri fileUri;
    public boolean isImageFromService;
    /**
     * Starts as a 64x64 ARGB placeholder and is replaced by the decoded image when one arrives
     * with the "image_from_service" extra.
     */
    public Bitmap imageBitmap;
    public Uri imageUri;
    /**
     * Both managers are built at construction with this activity as context. initListeners
     * attaches this one to the message list with stack-from-end.
     */
    public final LinearLayoutManager messageLayoutManager = new LinearLayoutManager(this);
    public final LinearLayoutManager typingGuideLayoutManager = new LinearLayoutManager(this);
    /**
     * Taken from the "promptIdConvertsation" extra for an existing conversation, or from the
     * template's prompt_id. When it is non-empty, layoutCustom is hidden.
     */
    public String promptId = "";
    public boolean isInitialized;
    public boolean isPdfPickerOpen;
    /**
     * Read from preferences once at construction, so a later language change reaches speech input
     * only in a new activity instance.
     */
    public final String speechLanguage;
    /**
     * The three launchers are fields so they are registered during construction, before the
     * activity starts, as AndroidX result registration requires.
     */
    public final ActivityResultLauncher imagePickerLauncher;
    public final ActivityResultLauncher pdfPickerLauncher;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * One dialog and one listener are created per activity and reused by every recognizer that
     * initSpeechRecognizer creates.
     */
    public final DialogShowRmsSpeech speechDialog;
    public final SpeechRecognitionListener recognitionListener;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Gives the URI, prompt and bitmap fields non-null starting values and registers the result
     * launchers before any lifecycle callback runs.
     */
    public ChatActivity() {
        super(Reflection.getOrCreateKotlinClass(ChatViewModel.class));
        Bitmap createBitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        this.imageBitmap = createBitmap;
        this.isInitialized = true;
        // One Uri.EMPTY default is shared by imageUri and fileUri, so "no attachment" is an empty
        // URI rather than null.
        Uri emptyUri = Uri.EMPTY;
        this.imageUri = emptyUri;
        this.fileUri = emptyUri;
        this.specialPrompt = "";
        this.speechLanguage = getDiComponent().getPrefsManager().getLanguage();
        // All three launchers use ChatResultCallback. The tags 0, 1 and 2 tell the image, PDF and
        // permission results apart, and the permission launcher gets contract variant 0 instead of
        // 1.
        this.imagePickerLauncher = registerForActivityResult(new ResultContract(1), new ChatResultCallback(this, 0));
        this.pdfPickerLauncher = registerForActivityResult(new ResultContract(1), new ChatResultCallback(this, 1));
        this.permissionLauncher = registerForActivityResult(new ResultContract(0), new ChatResultCallback(this, 2));
        this.speechDialog = new DialogShowRmsSpeech();
        // The listener is bound to this activity and attached to each recognizer that
        // initSpeechRecognizer creates.
        this.recognitionListener = new SpeechRecognitionListener(this);
    }

    /**
     * Forces both adapters to rebind fully, jumps each list to its last index, then starts the
     * coroutine scroll. The index is size minus one, so an empty list passes -1.
     */
    public final void refreshMessageLists() {
        ConversationScope binding = (ConversationScope) this.getBinding();
        this.adapterMessage.notifyDataSetChanged();
        this.adapterMessageTypingGuide.notifyDataSetChanged();
        int lastMessage = this.messages.size() - 1;
        binding.rcvChatMessage.scrollToPosition(lastMessage);
        int lastGuide = this.typingGuideMessages.size() - 1;
        binding.rcvTypingGuide.scrollToPosition(lastGuide);
        // A second bottom scroll is queued on the main dispatcher so it runs after the jumps above
        // have been laid out.
        this.scrollChatToBottom();
    }

    /**
     * Rebuilds the recognizer each time it is called, from initData and from onResume after onStop
     * destroyed the previous one. Any exception is printed and swallowed, so the screen keeps
     * working without voice input.
     */
    public final void initSpeechRecognizer() {
        try {
            SpeechRecognizer recognizer = this.speechRecognizer;
            // The old recognizer is destroyed before the new one is created, so this activity
            // never holds two live instances.
            if (recognizer != null) {
                recognizer.destroy();
            }
            this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            // The listener is attached only when the device reports recognition available.
            // Otherwise the new recognizer is kept without a listener and the user sees an error
            // toast.
            if (SpeechRecognizer.isRecognitionAvailable(this)) {
                this.speechRecognizer.setRecognitionListener(this.recognitionListener);
            } else {
                String message = this.getString(R.string.an_error_occurred_please_try_again_later);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs ChatScrollRunnable with the binding on a scope created on the main dispatcher, so the
     * scroll happens on the UI thread after pending work in the queue.
     */
    public final void scrollChatToBottom() {
        ConversationScope binding = (ConversationScope) this.getBinding();
        Coroutines.launch(CoroutineScopes.create(Dispatchers.getMain()), null, null,
                new ChatScrollRunnable(binding, null), 3);
    }

    /**
     * Opens the system PDF chooser only while the daily counter "count_up_file_pdf" is above zero.
     * When that key is absent, the remote-config default is used. For example, a stored 0 gives
     * the limit toast and no chooser. This method never changes the counter.
     */
    public final void pickPdfFile() {
        PrefsManager prefsManager = this.getDiComponent().getPrefsManager();
        int defaultCount = RemoteConfigKeys.INSTANCE.getPlusEveryDayUpPdf();
        if (prefsManager.sharedPreferences.getInt("count_up_file_pdf", defaultCount) > 0) {
            // GET_CONTENT with type application/pdf limits the picker to PDFs. The result comes
            // back through pdfPickerLauncher's callback with tag 1.
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("application/pdf");
            Intent chooser = Intent.createChooser(intent, "Select PDF");
            this.pdfPickerLauncher.launch(chooser);
        } else {
            String message = this.getString(R.string.you_have_reached_your_pdf_file_sending_limit_today_please_wait_for_a_new_day);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Binds the view's click targets. Shared handler classes such as ChatActionHandler and
     * BindingClickListener receive an integer tag that selects which action each one performs.
     */
    @Override
    public final void initLayout() {
        ConversationScope binding = (ConversationScope) this.getBinding();
        ClickBinder.setOnClick(binding.btnBack, new ChatActionHandler(this, 6));
        ClickBinder.setOnClick(binding.sendBtn, new SwitchLambda(5, binding, this));
        ChatOnClickListener inputClickListener = new ChatOnClickListener(this, 1);
        EditText edtChat = binding.edtChat;
        // The text field gets a plain click listener rather than ClickBinder, unlike the other
        // controls here.
        edtChat.setOnClickListener(inputClickListener);
        ClickBinder.setOnClick(binding.cardViewEdt, new BindingClickListener(binding, 0));
        ClickBinder.setOnClick(binding.btnChatSetting, new ChatActionHandler(this, 0));
        ClickBinder.setOnClick(binding.layoutCustom, new BindingClickListener(binding, 1));
        ClickBinder.setOnClick(binding.rcvChatSettingSelected, new BindingClickListener(binding, 2));
        ClickBinder.setOnClick(binding.btnAddImage, new ChatActionHandler(this, 1));
        ClickBinder.setOnClick(binding.btnAddPDF, new ChatActionHandler(this, 2));
        ClickBinder.setOnClick(binding.btnRemoveFile, new ChatActionHandler(this, 3));
        ClickBinder.setOnClick(binding.btnDeleteAll, new BindingClickListener(binding, 3));
        // This watcher is tag 0. initData adds a second ChatTextWatcher with tag 1, so every text
        // change reaches both.
        edtChat.addTextChangedListener(new ChatTextWatcher(binding, 0));
        ClickBinder.setOnClick(binding.layoutCountAskAI, new ChatActionHandler(this, 7));
        ClickBinder.setOnClick(binding.imvFileSend, new ChatActionHandler(this, 8));
        ClickBinder.setOnClick(binding.btnVoice, new ChatActionHandler(this, 9));
        ClickBinder.setOnClick(binding.aniSaleDialog, new ChatActionHandler(this, 10));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflates activity_chat through data binding with no parent and without attaching. The
        // base class is left to set the returned root as content.
        ConversationScope binding = (ConversationScope) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_chat, null, false, null);
        return binding;
    }

    /**
     * Runs super first, then resets the DAO's shared conversation state to an empty id and a null
     * pending message, drops stored messages and clears the cache. The next chat screen then
     * starts from a blank state.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MessageDao messageDao = this.getDiComponent().getMessageDao();
        messageDao.conversationIdState.setValue("");
        messageDao.pendingMessageState.setValue(null);
        messageDao.clearAll();
        ChatUtilsKt.clearCache(this);
    }

    /**
     * Stops an active recognition session when the screen leaves the foreground. Any exception is
     * printed and ignored, including when no recognizer exists yet.
     */
    @Override
    public final void onPause() {
        super.onPause();
        try {
            this.speechRecognizer.stopListening();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recolours the status bar and recreates the speech recognizer that onStop destroyed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        WindowUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_primary));
        this.initSpeechRecognizer();
        // The sale animation shows only for a power user who is not premium. For example, power
        // user true with premium false makes it visible. Every other combination makes it
        // invisible, so it keeps its layout space.
        if (this.getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_power_user", false)
                && !this.getDiComponent().getPrefsManager().isPremium()) {
            AndroidUtils.setVisible(((ConversationScope) this.getBinding()).aniSaleDialog);
        } else {
            AndroidUtils.setInvisible(((ConversationScope) this.getBinding()).aniSaleDialog);
        }
    }

    /**
     * Each start launches a new ChatObserveCoroutine in the lifecycle scope and keeps its Job, so
     * onStop can cancel exactly this run.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.chatJob = Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null,
                new ChatObserveCoroutine(this, null), 3);
    }

    /**
     * Calls super first, then releases the recognizer, printing any failure from destroy, and
     * cancels the observing job started in onStart.
     */
    @Override
    public final void onStop() {
        super.onStop();
        SpeechRecognizer recognizer = this.speechRecognizer;
        if (recognizer != null) {
            try {
                recognizer.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Job job = this.chatJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * When the window gains focus, UiRunnable is posted to the text field 200 ms later so it runs
     * after the focus change settles. Losing focus does nothing.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ConversationScope binding = (ConversationScope) this.getBinding();
            UiRunnable runnable = new UiRunnable(binding, this);
            binding.edtChat.postDelayed(runnable, 200L);
        }
    }

    /**
     * Sets up one-time analytics, the speech intent, the back-press handler, a second text watcher
     * and the chat-setting dialog.
     */
    @Override
    public final void initData() {
        // The first-open event is logged only while the flag is false. The flag is written before
        // logging, and apply() saves it asynchronously.
        if (!this.getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_tracking_open_chat_first", false)) {
            SharedPreferences.Editor editor = this.getDiComponent().getPrefsManager().sharedPreferences.edit();
            editor.putBoolean("key_tracking_open_chat_first", true);
            editor.apply();
            AnalyticsLogger.logEvent("adr_first_open_chat");
        }

        // Creates a recognizer here as well as in onResume, so one exists even before the first
        // resume.
        this.initSpeechRecognizer();
        // Both language extras use speechLanguage, the model is free-form and at most one result
        // is requested.
        Intent intent = this.speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        String language = this.speechLanguage;
        intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", language);
        this.speechIntent.putExtra("android.speech.extra.LANGUAGE", language);
        this.speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        this.speechIntent.putExtra("android.speech.extra.MAX_RESULTS", 1);
        Locale[] locales = Locale.getAvailableLocales();
        new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, locales)
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Back presses go to ChatActionHandler with tag 4 rather than straight to finish.
        this.addBackPressedCallback(new ChatActionHandler(this, 4));
        ConversationScope binding = (ConversationScope) this.getBinding();
        ChatTextWatcher textWatcher = new ChatTextWatcher(binding, 1);
        binding.edtChat.addTextChangedListener(textWatcher);
        // The setting dialog is built once and reused. Item changes reach ChatActionLambda with
        // tag 9.
        ChatActionLambda onItemChange = new ChatActionLambda(this, 9);
        DialogChatSetting setting = new DialogChatSetting();
        setting.onItemChange = onItemChange;
        this.chatSettingDialog = setting;
    }

    /**
     * Builds the three lists, then reads the launching intent in order: shared PDF, conversation
     * id or fresh start, image from service, and selected text. Any Throwable, including checked
     * stream-close exceptions, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void initListeners() {
        try {
            ConversationScope binding = (ConversationScope) this.getBinding();
            ChatMessageCallback messageCallback = new ChatMessageCallback(this);
            this.adapterMessage = new ChatMessageAdapter(false, messageCallback);
            LinearLayoutManager messageManager = this.messageLayoutManager;
            RecyclerView rcvChatMessage = binding.rcvChatMessage;
            rcvChatMessage.setLayoutManager(messageManager);
            // Stack-from-end keeps the newest messages at the bottom edge even when the list is
            // short.
            messageManager.setStackFromEnd(true);
            rcvChatMessage.setAdapter(this.adapterMessage);
            ChatTypingGuideCallback typingGuideCallback = new ChatTypingGuideCallback(5);
            this.adapterMessageTypingGuide = new ChatMessageAdapter(true, typingGuideCallback);
            RecyclerView rcvTypingGuide = binding.rcvTypingGuide;
            rcvTypingGuide.setLayoutManager(this.typingGuideLayoutManager);
            rcvTypingGuide.setAdapter(this.adapterMessageTypingGuide);
            ChatItemCallback itemCallback = new ChatItemCallback(binding, 8);
            this.adapterChatSetting = new ChatSettingAdapter(false, itemCallback);
            // Selected chat settings scroll horizontally as chips in one row.
            LinearLayoutManager settingManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            RecyclerView rcvChatSettingSelected = binding.rcvChatSettingSelected;
            rcvChatSettingSelected.setLayoutManager(settingManager);
            rcvChatSettingSelected.setAdapter(this.adapterChatSetting);
            this.adapterChatSetting.submitList(this.chatSettingItems);

            Intent intent = this.getIntent();
            String extraValue = "";
            if (intent != null) {
                // A VIEW intent carrying a document is handled as a shared PDF, and only premium
                // users get past the check below.
                if (Intrinsics.areEqual("android.intent.action.VIEW", intent.getAction())) {
                    Uri data = intent.getData();
                    if (data != null) {
                        if (this.getDiComponent().getPrefsManager().isPremium()) {
                            try {
                                this.fileUri = data;
                                File file = ChatUtilsKt.copyDocumentToCache(this, data);
                                // The limit is 10240000 bytes of the cached copy. For example, a
                                // 12,000,000-byte file gives the size toast and is neither
                                // uploaded nor used to create a conversation.
                                if (file.length() < 10240000L) {
                                    ((ChatViewModel) this.getViewModel()).promptSubmitState.setValue(ChatState.PDF);
                                    String currentId = this.conversationId;
                                    // With an existing conversation the file is uploaded straight
                                    // to it. Otherwise a conversation named after the file is
                                    // created, and its callback receives the cached file.
                                    if (currentId != null && currentId.length() != 0) {
                                        ((ChatViewModel) this.getViewModel()).uploadPdf(this.conversationId, file,
                                                new ChatActionLambda(this, 11));
                                    } else {
                                        ChatViewModel viewModel = (ChatViewModel) this.getViewModel();
                                        String name = file.getName();
                                        viewModel.createNewConversation("", name, new FileConversationCallback(this, file, 1));
                                    }
                                } else {
                                    String message = this.getString(R.string.maximum_file_size_is_10mb);
                                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                String message = this.getString(R.string.an_error_occurred_please_try_again_later);
                                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                                this.finish();
                            }
                        } else {
                            // Non-premium users are sent to the subscription screen with
                            // ExtraBundle tag 4. This activity stays open.
                            AndroidUtils.startActivityWithExtras(this, SubcriptionActivity.class, new ExtraBundle(4));
                            String message = this.getString(R.string.to_use_this_function_please_become_a_premium_member);
                            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String message = this.getString(R.string.an_error_occurred_please_try_again_later);
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        this.finish();
                    }
                }
            } else {
                // With no intent at all the back action runs, yet execution continues into the
                // code below.
                this.onBackPressed();
            }

            Intent conversationIntent = this.getIntent();
            String conversationExtra;
            // A missing intent or extra both give an empty id, which selects the
            // fresh-conversation branch below.
            if (conversationIntent == null
                    || (conversationExtra = conversationIntent.getStringExtra("conversationIdIntent")) == null) {
                conversationExtra = "";
            }
            this.conversationId = conversationExtra;
            String lock = this.conversationId;
            // An existing conversation publishes its id to the DAO, marks the view model as
            // loading and fetches the conversation detail on the view model's scope.
            if (lock != null && lock.length() != 0) {
                MessageDao messageDao = this.getDiComponent().getMessageDao();
                messageDao.conversationIdState.setValue(this.conversationId);
                ChatViewModel viewModel = (ChatViewModel) this.getViewModel();
                String requestedId = this.conversationId;
                viewModel.loadingState.setValue(Boolean.TRUE);
                String urlRequest = "https://app.example/aianywhere/api/v1/conversation/".concat(requestedId);
                FetchConversationDetail fetchDetail = new FetchConversationDetail(viewModel, urlRequest, null);
                Coroutines.launch(viewModel.scope, null, null, fetchDetail, 3);
                Intent promptIntent = this.getIntent();
                if (promptIntent != null) {
                    String promptExtra = promptIntent.getStringExtra("promptIdConvertsation");
                    if (promptExtra != null) {
                        extraValue = promptExtra;
                    }
                }
                this.promptId = extraValue;
                ConversationScope conversationBinding = (ConversationScope) this.getBinding();
                String currentPromptId = this.promptId;
                LinearLayout layoutCustom = conversationBinding.layoutCustom;
                // A conversation opened from a prompt hides the custom layout. Without a prompt id
                // the layout is shown.
                if (currentPromptId != null && currentPromptId.length() != 0) {
                    AndroidUtils.setGone(layoutCustom);
                } else {
                    AndroidUtils.setVisible(layoutCustom);
                }
                AndroidUtils.setVisible(conversationBinding.rcvChatMessage);
                // Set to invisible rather than gone, so the guide list keeps its layout space
                // behind the message list.
                AndroidUtils.setInvisible(conversationBinding.rcvTypingGuide);
            } else {
                // Fresh conversation: the DAO and both local lists are reset before any template
                // or special mode adds guide messages.
                MessageDao messageDao = this.getDiComponent().getMessageDao();
                messageDao.conversationIdState.setValue("");
                messageDao.pendingMessageState.setValue(null);
                messageDao.clearAll();
                this.messages.clear();
                ArrayList guideMessages = this.typingGuideMessages;
                guideMessages.clear();
                Intent templateIntent = this.getIntent();
                String templateJson;
                if (templateIntent == null || (templateJson = templateIntent.getStringExtra("dataTemplatePrompt")) == null) {
                    templateJson = "";
                }
                // Without a template, the "prompt_special" extra picks a mode. Each hash test is
                // followed by an equals check on the literal name, so another string with the same
                // hash falls through to the default branch.
                if (templateJson.length() == 0) {
                    Intent specialIntent = this.getIntent();
                    if (specialIntent != null) {
                        String specialExtra = specialIntent.getStringExtra("prompt_special");
                        if (specialExtra != null) {
                            extraValue = specialExtra;
                        }
                    }
                    this.specialPrompt = extraValue;
                    int hashCode = extraValue.hashCode();
                    if (hashCode != 1176346368) {
                        if (hashCode != 1176353122) {
                            // Image mode hides the custom layout and shows an instruction dialog
                            // whose confirm action is ComponentWrapper with tag 5.
                            if (hashCode == 1704341930 && extraValue.equals("chat_with_images")) {
                                ClickBinder.hide(((ConversationScope) this.getBinding()).layoutCustom);
                                String instruction = this.getString(R.string.please_tell_me_the_photo_you_want_to_analyze);
                                ComponentWrapper onConfirm = new ComponentWrapper(this, 5);
                                DialogInstructChatSpecial dialog = new DialogInstructChatSpecial(instruction, onConfirm);
                                dialog.show(this.getSupportFragmentManager(), dialog.getTag());
                            } else {
                                AndroidUtils.setVisible(((ConversationScope) this.getBinding()).layoutCustom);
                            }
                        } else if (extraValue.equals("chat_with_web")) {
                            // Web mode hides both the custom and file-select layouts and uses a
                            // built-in template with two guide lines.
                            ClickBinder.hide(((ConversationScope) this.getBinding()).layoutCustom);
                            ClickBinder.hide(((ConversationScope) this.getBinding()).layoutSelectFile);
                            this.selectedTemplate = new Gson().fromJson(
                                    "{\n  \"prompt_id\": \"chat_with_web\",\n  \"prompt_icon\": \"\",\n  \"prompt_name\": \"Chat with Web\",\n  \"prompt_description\": \"\",\n  \"prompt_typing_guide\": [\n    \"Please tell me the website address you want to analyze.\",\n    \"What would you like me to analyze from this website?\"\n  ],\n  \"prompt_commands_description\": \"\",\n  \"is_from_app\": false,\n  \"liked\": false,\n  \"created_by\": \"\"\n}", ResCategory.Templates.class);
                            ConversationScope webBinding = (ConversationScope) this.getBinding();
                            Collection typingGuide = this.selectedTemplate.getPrompt_typing_guide();
                            RecyclerView guideView = webBinding.rcvTypingGuide;
                            RecyclerView chatView = webBinding.rcvChatMessage;
                            // The built-in JSON always has two guide lines, so this branch shows
                            // the guide list and hides the chat list.
                            if (typingGuide != null && !typingGuide.isEmpty()) {
                                AndroidUtils.setGone(chatView);
                                AndroidUtils.setVisible(guideView);
                            } else {
                                AndroidUtils.setVisible(chatView);
                                AndroidUtils.setGone(guideView);
                            }
                            // The first web guide message uses the current typingGuideIndex as its
                            // id and the localized resource text, not the JSON line. The index is
                            // not advanced here.
                            String messageId = String.valueOf(this.typingGuideIndex);
                            String guideText = this.getString(R.string.please_tell_me_the_website_address_you_want_to_analyze);
                            long currentTimeMillis = System.currentTimeMillis();
                            guideMessages.add(new ResMessageNew.Message(messageId, "0", "typing", "TEXT", guideText,
                                    currentTimeMillis, "", "chua_gui", "chua_gui"));
                            this.adapterMessageTypingGuide.submitList(guideMessages);
                            this.adapterMessageTypingGuide.notifyDataSetChanged();
                            ConversationScope scrollBinding = (ConversationScope) this.getBinding();
                            int size = guideMessages.size();
                            // Scrolls the guide list to its end, then pages the outer scroll view
                            // fully down so the new prompt is in view.
                            this.typingGuideLayoutManager.smoothScrollToPosition(scrollBinding.rcvTypingGuide, null, size);
                            ((ConversationScope) this.getBinding()).scrollView.fullScroll(130);
                        } else {
                            AndroidUtils.setVisible(((ConversationScope) this.getBinding()).layoutCustom);
                        }
                    } else if (extraValue.equals("chat_with_pdf")) {
                        ClickBinder.hide(((ConversationScope) this.getBinding()).layoutCustom);
                        String instruction = this.getString(R.string.please_send_me_the_pdf_file_you_want_to_analyze);
                        TaggedDelegate onConfirm = new TaggedDelegate(this, 7);
                        DialogInstructChatSpecial dialog = new DialogInstructChatSpecial(instruction, onConfirm);
                        dialog.show(this.getSupportFragmentManager(), dialog.getTag());
                    } else {
                        // Any other value, including the empty default, just shows the custom
                        // layout.
                        AndroidUtils.setVisible(((ConversationScope) this.getBinding()).layoutCustom);
                    }
                } else {
                    // Template path: the template's prompt_id becomes promptId. When the template
                    // has guide lines, the first one is posted at once through
                    // showNextTypingGuide.
                    AndroidUtils.setGone(((ConversationScope) this.getBinding()).layoutCustom);
                    AndroidUtils.setGone(((ConversationScope) this.getBinding()).layoutSelectFile);
                    this.selectedTemplate = new Gson().fromJson(templateJson, ResCategory.Templates.class);
                    this.promptId = this.selectedTemplate.getPrompt_id();
                    ConversationScope templateBinding = (ConversationScope) this.getBinding();
                    Collection typingGuide = this.selectedTemplate.getPrompt_typing_guide();
                    RecyclerView guideView = templateBinding.rcvTypingGuide;
                    RecyclerView chatView = templateBinding.rcvChatMessage;
                    if (typingGuide != null && !typingGuide.isEmpty()) {
                        AndroidUtils.setGone(chatView);
                        AndroidUtils.setVisible(guideView);
                        this.showNextTypingGuide();
                    } else {
                        AndroidUtils.setVisible(chatView);
                        AndroidUtils.setGone(guideView);
                    }
                }

                Intent serviceIntent = this.getIntent();
                boolean imageFromService;
                // The service flag defaults to false when the intent is absent, and only the
                // fresh-conversation branch reads it.
                if (serviceIntent != null) {
                    imageFromService = serviceIntent.getBooleanExtra("image_from_service", false);
                } else {
                    imageFromService = false;
                }
                this.isImageFromService = imageFromService;
                if (imageFromService) {
                    Intent imageIntent = this.getIntent();
                    Uri uri = Uri.parse(imageIntent != null ? imageIntent.getStringExtra("data_image") : null);
                    if (uri == null) {
                        uri = Uri.EMPTY;
                    }
                    this.imageUri = uri;
                    // try-with-resources closes the stream even if decoding fails. A close failure
                    // is a checked exception, which the outer catch rethrows.
                    try (InputStream imageStream = this.getContentResolver().openInputStream(uri)) {
                        this.imageBitmap = BitmapFactory.decodeStream(imageStream);
                    }
                    ConversationScope imageBinding = (ConversationScope) this.getBinding();
                    // Glide and the view changes are skipped once the activity is finishing or
                    // destroyed, so no load starts against a dead activity.
                    if (!this.isDestroyed() && !this.isFinishing()) {
                        Glide.with(this).load(uri).into(imageBinding.imvFileSend);
                        ClickBinder.show(imageBinding.layoutDataSpecial);
                        ClickBinder.show(imageBinding.cardViewImage);
                        ClickBinder.hide(imageBinding.cardViewPDF);
                    }
                }
            }

            Intent textIntent = this.getIntent();
            // Text chosen in another app arrives only as PROCESS_TEXT with type text/plain. The
            // text is copied into the input field, and the caller package is logged, or "Unknown"
            // when none is reported.
            if (Intrinsics.areEqual(textIntent != null ? textIntent.getAction() : null, "android.intent.action.PROCESS_TEXT")
                    && Intrinsics.areEqual(this.getIntent().getType(), "text/plain")) {
                String selectedText = this.getIntent().getStringExtra("android.intent.extra.PROCESS_TEXT");
                String callingPackage = this.getCallingPackage();
                if (callingPackage == null) {
                    callingPackage = "Unknown";
                }
                if (selectedText != null) {
                    Log.d("MainActivity", "Selected Text: ".concat(selectedText));
                    ((ConversationScope) this.getBinding()).edtChat.setText(selectedText);
                }
                Log.d("MainActivity", "Calling Package: ".concat(callingPackage));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Asks the reward-ads helper for an interstitial, gated by the remote flag showInterBackChat,
     * then loads the bottom banner.
     */
    @Override
    public final void initViews() {
        RewardAdsHelper rewardAdsHelper = this.getDiComponent().getRewardAdsHelper();
        RemoteConfigKeys keys = RemoteConfigKeys.INSTANCE;
        // The Kotlin property object is passed because the remote-config delegate's getValue takes
        // the owner and the property it backs.
        KProperty property = RemoteConfigKeys.PROPERTIES[15];
        rewardAdsHelper.showInterstitial((Boolean) RemoteConfigKeys.showInterBackChat.getValue(keys, property), this);
        this.loadBannerAd();
    }

    /**
     * Subscribes handlers for DAO, preference and view-model state after the base class's own
     * observers. Each one is ChatActionLambda with a distinct tag from 0 to 8, wrapped in
     * ObserverWrapper tag 7 and registered with this activity as lifecycle owner.
     */
    @Override
    public final void observeServiceState() {
        super.observeServiceState();
        ObservableValue conversationIdState = this.getDiComponent().getMessageDao().conversationIdState;
        ChatActionLambda onConversationId = new ChatActionLambda(this, 0);
        conversationIdState.observe(this, new ObserverWrapper(7, onConversationId));
        ObservableValue liveState = this.getDiComponent().getPrefsManager().getUsageLiveData();
        ChatActionLambda onLiveState = new ChatActionLambda(this, 1);
        liveState.observe(this, new ObserverWrapper(7, onLiveState));
        PrefsManager prefsManager = this.getDiComponent().getPrefsManager();
        // These preference-backed values are built fresh from the shared preferences for the keys
        // "isAppPurchased" and "chat_setting_global_key".
        ObservableValue appPurchased = new PrefBooleanLiveData(prefsManager.sharedPreferences, "isAppPurchased");
        ChatActionLambda onAppPurchased = new ChatActionLambda(this, 2);
        appPurchased.observe(this, new ObserverWrapper(7, onAppPurchased));
        ObservableValue createPromptState = ((ChatViewModel) this.getViewModel()).createPromptState;
        ChatActionLambda onCreatePrompt = new ChatActionLambda(this, 3);
        createPromptState.observe(this, new ObserverWrapper(7, onCreatePrompt));
        // Settings observation runs as a coroutine in the lifecycle scope instead of through an
        // observer.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ChatObserveSettings(this, null), 3);
        PrefsManager settingPrefs = this.getDiComponent().getPrefsManager();
        ObservableValue chatSetting = new PrefStringLiveData(settingPrefs.sharedPreferences, "chat_setting_global_key");
        ChatActionLambda onChatSetting = new ChatActionLambda(this, 4);
        chatSetting.observe(this, new ObserverWrapper(7, onChatSetting));
        ObservableValue settingsState = this.getDiComponent().getMessageDao().settingsState;
        ChatActionLambda onSettingsState = new ChatActionLambda(this, 5);
        settingsState.observe(this, new ObserverWrapper(7, onSettingsState));
        ObservableValue urlSubmitState = ((ChatViewModel) this.getViewModel()).urlSubmitState;
        ChatActionLambda onUrlSubmit = new ChatActionLambda(this, 6);
        urlSubmitState.observe(this, new ObserverWrapper(7, onUrlSubmit));
        ObservableValue promptSubmitState = ((ChatViewModel) this.getViewModel()).promptSubmitState;
        ChatActionLambda onPromptSubmit = new ChatActionLambda(this, 7);
        promptSubmitState.observe(this, new ObserverWrapper(7, onPromptSubmit));
        ObservableValue pdfUploadState = ((ChatViewModel) this.getViewModel()).pdfUploadState;
        ChatActionLambda onPdfUpload = new ChatActionLambda(this, 8);
        pdfUploadState.observe(this, new ObserverWrapper(7, onPdfUpload));
    }

    public final void showNextTypingGuide() {
        int index = this.typingGuideIndex;
        int size = this.selectedTemplate.getPrompt_typing_guide().size();
        ArrayList guideMessages = this.typingGuideMessages;
        if (index < size) {
            String message = (String) this.selectedTemplate.getPrompt_typing_guide().get(this.typingGuideIndex);
            String messageId = String.valueOf(this.typingGuideIndex);
            long currentTimeMillis = System.currentTimeMillis();
            guideMessages.add(new ResMessageNew.Message(messageId, "0", "typing", "TEXT", message, currentTimeMillis, "",
                    "chua_gui", "chua_gui"));
            // notifyDataSetChanged forces a full rebind after the same list object is submitted
            // again.
            this.adapterMessageTypingGuide.submitList(guideMessages);
            this.adapterMessageTypingGuide.notifyDataSetChanged();
            LinearLayoutManager manager = this.typingGuideLayoutManager;
            ConversationScope binding = (ConversationScope) this.getBinding();
            int count = guideMessages.size();
            manager.smoothScrollToPosition(binding.rcvTypingGuide, null, count);
            ((ConversationScope) this.getBinding()).scrollView.fullScroll(130);
            // Also refreshes the main chat list and scrolls both lists to the bottom.
            this.refreshMessageLists();
        } else if (this.typingGuideIndex == this.selectedTemplate.getPrompt_typing_guide().size()) {
            String messageFromPrompt;
            if (guideMessages != null && !guideMessages.isEmpty()) {
                messageFromPrompt = ChatUtilsKt.fillTemplateWithMessages(this.selectedTemplate.getPrompt_commands_description(),
                        guideMessages);
            } else {
                messageFromPrompt = ChatUtilsKt.fillTemplateWithMessages(this.selectedTemplate.getPrompt_commands_description(),
                        guideMessages);
            }
            // The filled prompt is sent from a main-thread Handler 1.5 seconds later through
            // DelayedMessageRunnable with tag 13.
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).postDelayed(new DelayedMessageRunnable(13, this, messageFromPrompt), 1500L);
        }

        // Runs on every call, whichever branch was taken. settingsState goes false and the index
        // advances, so each guide line is used at most once.
        this.getDiComponent().getMessageDao().settingsState.setValue(Boolean.FALSE);
        this.typingGuideIndex++;
    }

    /**
     * The banner's ad unit id comes from the remote-config delegate. The ad loads into layoutAds
     * with a callback that does nothing.
     */
    public final void loadBannerAd() {
        FrameAdsLoader adsLoader = this.getDiComponent().getFrameAdsLoader();
        RemoteConfigKeys keys = RemoteConfigKeys.INSTANCE;
        String adId = (String) RemoteConfigKeys.bottomAdsChatActivity.getValue(keys, RemoteConfigKeys.PROPERTIES[11]);
        FrameLayout layoutAds = ((ConversationScope) this.getBinding()).layoutAds;
        adsLoader.loadAd(adId, this, layoutAds, AdFormat.BANNER, true, new NoOpAdLoadCallback(5));
    }

    /** No credit left and no premium: the user can watch an ad for more. */
    public final void onOutOfCredit() {
        // Delegates to the base class's reward-ads sheet.
        this.showRewardAdsSheet();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at run time, so the original
        // Throwable is thrown as is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)" so the compiler knows control ends there.
        throw (T) thrown;
    }

    /** The leave-chat confirm step answered yes: the chat screen closes, as after the back ad. */
    public final void confirmAction() {
        this.finish();
    }

    /** The leave-chat confirm step answered no: the chat screen stays open. */
    public final void cancelAction() {
    }
}
