/*
 * Holds many small click handlers and factory callbacks behind one Function0, picking one by a
 * case index fixed at construction. Each instance captures two objects, and invoke casts them to
 * the types its case expects before running that case's action. The actions range from forwarding
 * an item to a listener, to checking form fields and launching login, register, reset-password or
 * prompt-edit jobs on a view model scope, to the full chat send flow in ChatActivity and the
 * building of menu adapters. The index decides which pair of types first and second must be, so a
 * mismatched pair fails with a ClassCastException only when invoke runs. Cases 14 and 18 return a
 * new adapter, several cases return whatever a static handler on a dialog or sheet class returns,
 * and the rest return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.datas.models.ReqCreatPrompt;
import com.zalnovex.aianywhere.datas.models.ReqLoginBasic;
import com.zalnovex.aianywhere.datas.models.ReqRegister;
import com.zalnovex.aianywhere.datas.models.ReqResetPassword;
import com.zalnovex.aianywhere.datas.models.ResCategory;
import com.zalnovex.aianywhere.datas.models.ResChatSetting;
import com.zalnovex.aianywhere.datas.models.ResMessageNew;
import com.zalnovex.aianywhere.datas.models.SelectLanguageModel;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.OnboardingActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds;
import com.zalnovex.aianywhere.ui.dialogs.DialogChangePassword;
import com.zalnovex.aianywhere.ui.dialogs.DialogChangeProfile;
import com.zalnovex.aianywhere.ui.dialogs.DialogEditNameConversation;
import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatSpecial;
import com.zalnovex.aianywhere.ui.dialogs.DialogQuickActionFeature;
import com.zalnovex.aianywhere.ui.dialogs.DialogReviewApp;
import com.zalnovex.aianywhere.ui.dialogs.DialogShowRmsSpeech;
import com.zalnovex.aianywhere.ui.dialogs.DialogViewVideo;
import com.zalnovex.aianywhere.ui.dialogs.RateDialogNew;
import com.zalnovex.aianywhere.ui.fragments.authentications.LoginFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.RegisterFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.ResetPasswordFragment;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.viewbinding.ViewBinding;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Each instance is a closure over two captured values, so one class can stand for many callbacks
 * that differ only in the index passed to the constructor.
 */
public final class SwitchLambda implements Function0 {
   /**
    * Selects the branch of invoke: values 0 to 26 have their own case, and any other value falls
    * to the default case, which forwards a language item to a listener.
    */
   public final int index;
   /**
    * Cast inside invoke to the case's receiver, such as an activity, fragment, listener, binding
    * or Context; its type depends on index.
    */
   public final Object first;
   /**
    * Cast inside invoke to the case's second value, such as an item, binding or the owning view;
    * some cases reverse the roles of first and second.
    */
   public final Object second;

   /**
    * Stores the three values as given with no checks, so a wrong type or a null shows up only when
    * invoke reaches the matching case.
    */
   public SwitchLambda(int index, Object first, Object second) {
      this.index = index;
      this.first = first;
      this.second = second;
   }

   /**
    * Handles a tap on the notice. The first tap sets isNotFound and starts a capture task. Every
    * later tap takes the other branch: it disables btnImprove, hides layoutNoti and posts a
    * LayoutHideRunnable 5000 ms later.
    */
   private final Object handleNotiClick() {
      // The result view is the first captured value and its binding the second, which is the
      // reverse of the order case 3 uses for its pair.
      FloatingResultView view = (FloatingResultView) this.first;
      Checks.checkParameter(view, "this$0");
      ResultLayoutBinding binding = (ResultLayoutBinding) second;
      Checks.checkParameter(binding, "$this_setViews");
      if (view.isNotFound) {
         ((LinearLayout) binding.btnImprove).setEnabled(false);
         LinearLayout layoutNoti = (LinearLayout) binding.layoutNoti;
         Checks.checkExpression(layoutNoti, "layoutNoti");
         ClickBinder.hide(layoutNoti);
         new Handler(Looper.getMainLooper()).postDelayed(new LayoutHideRunnable(binding, 14), 5000L);
      } else {
         view.isNotFound = true;
         // The captured bitmap can be null, and then no task is built and the callback below
         // handles the null case.
         Bitmap bitmap = view.capturedBitmap;
         ResultCallback callback = new ResultCallback(view, 3);
         Lazy state = ImageTasks.lazyState;
         IndexedTask task;
         if (bitmap != null) {
            // The task carries the bitmap and a wrapped form of the callback, so the callback
            // receives the task's result once the executor runs it.
            task = new IndexedTask(12, bitmap, new TaggedDelegate(callback, 5));
         } else {
            task = null;
         }
         // Without a bitmap or a running executor the callback gets null directly
         if (task == null || ((ThreadPoolExecutor) ImageTasks.executor.getValue()).submit(task) == null) {
            callback.invoke(null);
         }
      }
      // Returns Unit.INSTANCE on both branches, so a caller cannot tell from the result which
      // branch ran.
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      // Every case that does not delegate or build an adapter returns this same Unit value.
      Unit unit = Unit.INSTANCE;
      // Both captured values are read once into locals, so each case casts the same pair without
      // touching the fields again.
      Object arg = second;
      Object target = this.first;
      // Dispatches on the index given at construction; each case casts target and arg to its own
      // types, so the index and the captured pair must match.
      switch (this.index) {
      case 0: {
         // Forwards a tapped category to the adapter's item listener without changing it.
         ItemClickListener listener = (ItemClickListener) target;
         Checks.checkParameter(listener, "$onItemClickAdapter");
         ResCategory.Categories categories = (ResCategory.Categories) arg;
         Checks.checkParameter(categories, "$item");
         listener.onItemClick(categories);
         return unit;
      }
      case 1: {
         // Same forwarding as case 0, but for a chat setting item.
         ItemClickListener listener = (ItemClickListener) target;
         Checks.checkParameter(listener, "$onItemClickAdapter");
         ResChatSetting.ChatSetting setting = (ResChatSetting.ChatSetting) arg;
         Checks.checkParameter(setting, "$item");
         listener.onItemClick(setting);
         return unit;
      }
      case 2: {
         int position = AddPromptActivity.defaultPosition;
         AddPromptActivity activity = (AddPromptActivity) target;
         Checks.checkParameter(activity, "this$0");
         ChatSettingsBinding applied = (ChatSettingsBinding) arg;
         Checks.checkParameter(applied, "$this_apply");
         // Hides the keyboard before any checks, so the keyboard closes even when the form is
         // rejected.
         AndroidUtils.hideKeyboard(activity);
         // The field checks below read the activity's current binding, while the request further
         // down reads the applied binding captured in second.
         ChatSettingsBinding binding = (ChatSettingsBinding) activity.getBinding();
         int valid;
         // An empty access token shows a toast and clears the flag, but the checks still go on so
         // every field warning is updated in this same tap.
         if (activity.getDiComponent().getPrefsManager().getAccessToken().length() == 0) {
            String string = activity.getString(R.string.an_error_occurred_please_try_again_later);
            Checks.checkExpression(string, "getString(...)");
            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
            valid = 0;
         } else {
            valid = 1;
         }
         String code = activity.selectedIcon.getCode();
         LinearLayout warningIcon = binding.leftLayout;
         int iconValid;
         // Each field check ANDs its result with the flag from the step before, so one failure
         // zeroes every later flag while each warning is still toggled for its own field. Example:
         // token present, icon code set and name empty gives iconValid 1 and nameValid 0; a filled
         // description then hides its own warning but descriptionValid stays 0.
         if (code != null && code.length() != 0) {
            iconValid = valid & 1;
            Checks.checkExpression(warningIcon, "viewWarningIcon");
            AndroidUtils.setGone(warningIcon);
         } else {
            Checks.checkExpression(warningIcon, "viewWarningIcon");
            AndroidUtils.setVisible(warningIcon);
            iconValid = 0;
         }
         // The name, description and command are checked for emptiness without trimming here,
         // while the request trims them; whitespace-only text therefore passes this check.
         String name = binding.commandsInput.getText().toString();
         LinearLayout warningName = binding.rightLayout;
         int nameValid;
         if (name != null && name.length() != 0) {
            nameValid = iconValid & 1;
            Checks.checkExpression(warningName, "viewWarningName");
            AndroidUtils.setGone(warningName);
         } else {
            Checks.checkExpression(warningName, "viewWarningName");
            AndroidUtils.setVisible(warningName);
            nameValid = 0;
         }
         String description = binding.descriptionInput.getText().toString();
         LinearLayout warningDescription = binding.actionLayout;
         int descriptionValid;
         if (description != null && description.length() != 0) {
            descriptionValid = nameValid & 1;
            Checks.checkExpression(warningDescription, "viewWarningDescription");
            AndroidUtils.setGone(warningDescription);
         } else {
            Checks.checkExpression(warningDescription, "viewWarningDescription");
            AndroidUtils.setVisible(warningDescription);
            descriptionValid = 0;
         }
         String command = binding.titleInput.getText().toString();
         LinearLayout warningCommand = binding.footerLayout;
         int commandValid;
         if (command != null && command.length() != 0) {
            commandValid = descriptionValid & 1;
            Checks.checkExpression(warningCommand, "viewWarningCommand");
            AndroidUtils.setGone(warningCommand);
         } else {
            Checks.checkExpression(warningCommand, "viewWarningCommand");
            AndroidUtils.setVisible(warningCommand);
            commandValid = 0;
         }
         // Only reached with a non-zero flag when the token and all four fields passed.
         if (commandValid != 0) {
            String promptId = activity.promptTemplate.getPrompt_id();
            // A null or empty prompt id marks a new prompt, which goes through the rewarded-ad
            // helper; a non-empty id marks an existing prompt, which is edited directly below.
            if ((promptId != null && promptId.length() != 0 ? 0 : 1) != 0) {
               RewardAdsUtils rewardAds = (RewardAdsUtils) activity.getDiComponent().rewardAds.getValue();
               RemoteConfigKeys settings = RemoteConfigKeys.INSTANCE;
               settings.getClass();
               // The remote config flag read here is passed to the ad helper, and RewardCallback
               // receives the activity and the applied binding to finish once the ad flow returns.
               rewardAds.showRewardedAd(activity,
                     (Boolean) RemoteConfigKeys.showRewardAddPrompt.getValue(settings, RemoteConfigKeys.PROPERTIES[18]),
                     new RewardCallback(activity, applied));
            } else {
               ChatViewModel viewModel = (ChatViewModel) activity.getViewModel();
               String categoryId = activity.selectedCategory.getId();
               String editedPromptId = activity.promptTemplate.getPrompt_id();
               String promptIcon = activity.selectedIcon.getCode();
               // Values are trimmed before they go into the request, so leading and trailing
               // spaces typed by the user are not sent.
               String promptName = StringExt.trim(applied.commandsInput.getText().toString()).toString();
               String promptDescription = StringExt.trim(applied.descriptionInput.getText().toString()).toString();
               String promptCommands = StringExt.trim(applied.titleInput.getText().toString()).toString();
               boolean isFromApp = activity.promptTemplate.is_from_app();
               boolean liked = activity.promptTemplate.getLiked();
               viewModel.getClass();
               Checks.checkParameter(categoryId, "categoryId");
               Checks.checkParameter(editedPromptId, "prompt_id");
               Checks.checkParameter(promptIcon, "prompt_icon");
               Checks.checkParameter(promptName, "prompt_name");
               Checks.checkParameter(promptDescription, "prompt_description");
               Checks.checkParameter(promptCommands, "prompt_commands_description");
               Boolean loading = Boolean.TRUE;
               // The loading state is emitted before the job is built, so the loading state is set
               // before the request is launched.
               viewModel.loadingState.emit(loading);
               // The request reuses the template's is_from_app and liked values, and adds an empty
               // list, an empty string and the language code "en" as fixed fields.
               ReqCreatPrompt prompt = new ReqCreatPrompt(editedPromptId, promptIcon, promptName, promptDescription, new ArrayList<>(),
                     promptCommands, isFromApp, liked, "", "en");
               Checks.checkParameter("reqEditPrompt: " + prompt, "content");
               AppConfigModel config = AppConfigHolder.config;
               // The endpoint path carries the selected category id, so the request targets that
               // category's prompt resource.
               String url = StringConcat.of("https://app.example/aianywhere/api/v1/category/", categoryId, "/prompt");
               EditPromptJob job = new EditPromptJob(viewModel, url, prompt, null);
               Coroutines.launch(viewModel.scope, null, null, job, 3);
            }
         }
         return unit;
      }
      case 3: {
         // The first captured value is the chat binding and the second the sender, which is the
         // reverse of the order in handleNotiClick.
         ConversationScope binding = (ConversationScope) target;
         Checks.checkParameter(binding, "$this_apply");
         PromptSender sender = (PromptSender) arg;
         Checks.checkParameter(sender, "this$0");
         ConstraintLayout layout = binding.layoutDataSpecial;
         Checks.checkExpression(layout, "layoutDataSpecial");
         // Shows the special-data layout again and clears isSending so another send can start.
         ClickBinder.show(layout);
         sender.isSending = false;
         return unit;
      }
      case 4:
         // Delegates to the sheet's own static handler and returns its result unchanged.
         return BottomsheetViewRewardAds.handleWatchAdClick((BottomsheetViewRewardAds) target, (BottomsheetViewRewardAdsBinding) arg);
      case 5: {
         int defaultValue = ChatActivity.DEFAULT_VALUE;
         ConversationScope binding = (ConversationScope) target;
         Checks.checkParameter(binding, "$this_apply");
         ChatActivity activity = (ChatActivity) arg;
         Checks.checkParameter(activity, "this$0");
         // Clears any earlier error on the input before this attempt is checked.
         EditText input = binding.edtChat;
         input.setError(null);
         // The text sits in a shared holder because later steps and the callbacks posted below
         // read it, and the command-description prefix step may replace it.
         ObjectHolder textHolder = new ObjectHolder();
         String trimmed = StringExt.trim(input.getText().toString()).toString();
         textHolder.value = trimmed;
         // Empty text after trimming skips everything and sets the blank-field error at the end of
         // this case.
         if (trimmed.length() > 0) {
            // Shows the video dialog when the stored chat-use count leaves remainder 1 when
            // divided by 5, such as 1, 6 or 11, and its shown flag is still false; the send goes
            // on either way.
            if (activity.getDiComponent().getPrefsManager().sharedPreferences.getInt("key_count_use_chat_in_app", 0) % 5 == 1
                  && !activity.getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_show_dialog_chat_image", false)) {
               Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("DialogViewVideo");
               // Looks up the dialog by tag first, so a second tap while it is added does not
               // stack another copy.
               if (fragment == null || !fragment.isAdded()) {
                  DialogViewVideoCompanion companion = DialogViewVideo.Companion;
                  PermissionLambda onAccept = new PermissionLambda(activity, 0);
                  ArgumentBundle onDismiss = new ArgumentBundle(5);
                  companion.getClass();
                  DialogViewVideo video = new DialogViewVideo();
                  video.onAccept = onAccept;
                  video.onDismiss = onDismiss;
                  video.show(activity.getSupportFragmentManager(), "DialogViewVideo");
               }
            }
            AnalyticsLogger.logEvent("adr_click_send_chat");
            // With no credits left and no premium, nothing is sent: a user who has already used
            // quick actions gets onOutOfCredit, and anyone else is offered the quick action
            // dialog.
            if (activity.getDiComponent().getPrefsManager().getCredits() <= 0
                  && !activity.getDiComponent().getPrefsManager().isPremium()) {
               if (activity.getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_is_used_quick_action", false)) {
                  activity.onOutOfCredit();
               } else {
                  Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("DialogQuickActionFeature");
                  if (fragment == null || !fragment.isAdded()) {
                     QuickActionCompanion companion = DialogQuickActionFeature.Companion;
                     PermissionLambda onAccept = new PermissionLambda(activity, 1);
                     companion.getClass();
                     DialogQuickActionFeature feature = new DialogQuickActionFeature();
                     feature.onAccept = onAccept;
                     feature.show(activity.getSupportFragmentManager(), "DialogQuickActionFeature");
                  }
               }
            } else {
               // With one credit or fewer left, a rewarded ad is preloaded so it is ready once
               // credits run out.
               if (activity.getDiComponent().getPrefsManager().getCredits() <= 1) {
                  ((RewardAdsUtils) activity.getDiComponent().rewardAds.getValue()).preloadRewardedAd(activity);
               }
               // Sending is set to true before the branches below, and the premium-only branches
               // set it back to false when they refuse the send.
               activity.getDiComponent().getMessageDao().sending.emit(Boolean.TRUE);
               Checks.checkParameter("promptIndex: " + activity.typingGuideIndex
                     + ", templatePromptSelected.prompt_typing_guide.size: "
                     + activity.selectedTemplate.getPrompt_typing_guide().size(), "content");
               // Uses the typing guide flow only while the guide index is at most the guide size
               // and the guide list is non-empty. Example: index 2 with a guide of size 3 stays in
               // this flow, while index 4 with the same size falls through to the normal chat
               // below.
               if (activity.typingGuideIndex <= activity.selectedTemplate.getPrompt_typing_guide().size()) {
                  Collection typingGuide = activity.selectedTemplate.getPrompt_typing_guide();
                  if (typingGuide != null && !typingGuide.isEmpty()) {
                     // Clearing this flag here means the command-description prefix further down
                     // is not added after a typing guide message.
                     activity.isInitialized = false;
                     boolean chatWithWeb = Checks.areEqual(activity.specialPrompt, "chat_with_web");
                     Handler handler = activity.mainHandler;
                     LinearLayoutManager layoutManager = activity.typingGuideLayoutManager;
                     ArrayList typingGuideMessages = activity.typingGuideMessages;
                     NestedScrollView scrollView = binding.scrollView;
                     // The special prompt value "chat_with_web" switches to the web flow, where
                     // the text is treated as a URL unless listening is on.
                     if (chatWithWeb) {
                        // While listening, the text is shown locally without URL checks, and
                        // DispatchRunnable2 runs 2000 ms later with the binding, activity and text
                        // holder.
                        if (activity.isListening) {
                           String text = (String) textHolder.value;
                           long currentTimeMillis = System.currentTimeMillis();
                           typingGuideMessages.add(new ResMessageNew.Message(text, "0", "user", "TEXT", text,
                                 currentTimeMillis, "", "chua_gui", "chua_gui"));
                           ConversationAdapter adapter = activity.adapterMessageTypingGuide;
                           if (adapter == null) {
                              Checks.throwUninitialized("adapterMessageTypingGuide");
                              throw null;
                           }
                           // The same list object is passed to the adapter after each append, and
                           // the view then scrolls to the new size and refreshes the message
                           // lists.
                           adapter.submitList(typingGuideMessages);
                           ConversationScope current = (ConversationScope) activity.getBinding();
                           int size = typingGuideMessages.size();
                           layoutManager.smoothScrollToPosition(current.rcvTypingGuide, null, size);
                           scrollView.fullScroll(130);
                           activity.refreshMessageLists();
                           handler.postDelayed(new DispatchRunnable2(3, binding, activity, textHolder), 2000L);
                           return unit;
                        }
                        String url = (String) textHolder.value;
                        Lazy state = ChatUtilsKt.scope;
                        Checks.checkParameter(url, "url");
                        // Only http(s) URLs with a host are sent as a web chat
                        validUrl: {
                           try {
                              Uri uri = Uri.parse(url);
                              String scheme = uri.getScheme();
                              if (scheme == null
                                    || !StringsKt.equals(scheme, "http", true)
                                          && !StringsKt.equals(scheme, "https", true)) {
                                 break validUrl;
                              }
                              if (uri.getHost() == null) {
                                 break validUrl;
                              }
                           } catch (Exception e) {
                              break validUrl;
                           }
                           String text = (String) textHolder.value;
                           long currentTimeMillis = System.currentTimeMillis();
                           typingGuideMessages.add(new ResMessageNew.Message(text, "0", "user", "TEXT", text,
                                 currentTimeMillis, "", "chua_gui", "chua_gui"));
                           ConversationAdapter adapter = activity.adapterMessageTypingGuide;
                           if (adapter == null) {
                              Checks.throwUninitialized("adapterMessageTypingGuide");
                              throw null;
                           }
                           adapter.submitList(typingGuideMessages);
                           ConversationScope current = (ConversationScope) activity.getBinding();
                           int size = typingGuideMessages.size();
                           layoutManager.smoothScrollToPosition(current.rcvTypingGuide, null, size);
                           scrollView.fullScroll(130);
                           activity.refreshMessageLists();
                           // A known conversation id submits the URL to that conversation, and
                           // otherwise a new conversation is created with the URL. Both paths pass
                           // a SendResultCallback with the holder and binding, differing only in
                           // its last argument.
                           String conversationId = activity.conversationId;
                           if (conversationId != null && conversationId.length() != 0) {
                              ((ChatViewModel) activity.getViewModel()).submitWebUrl(activity.conversationId,
                                    (String) textHolder.value, new SendResultCallback(activity, textHolder, binding, 1));
                           } else {
                              ((ChatViewModel) activity.getViewModel()).createNewConversation("", (String) textHolder.value,
                                    new SendResultCallback(activity, textHolder, binding, 0));
                           }
                           // Clears the input but, unlike the other send paths, does not request
                           // focus again.
                           input.setText("");
                           return unit;
                        }
                        input.setError(activity.getString(R.string.need_to_upload_to_a_website));
                        return unit;
                     }
                     // A regular typing guide step: the message is added locally, the lists
                     // refresh, and ActivityRunnable runs 1500 ms later while the input is cleared
                     // at once.
                     String text = (String) textHolder.value;
                     long currentTimeMillis = System.currentTimeMillis();
                     typingGuideMessages.add(new ResMessageNew.Message(text, "0", "user", "TEXT", text, currentTimeMillis,
                           "", "chua_gui", "chua_gui"));
                     ConversationAdapter adapter = activity.adapterMessageTypingGuide;
                     if (adapter == null) {
                        Checks.throwUninitialized("adapterMessageTypingGuide");
                        throw null;
                     }
                     adapter.submitList(typingGuideMessages);
                     ConversationScope current = (ConversationScope) activity.getBinding();
                     int size = typingGuideMessages.size();
                     layoutManager.smoothScrollToPosition(current.rcvTypingGuide, null, size);
                     scrollView.fullScroll(130);
                     activity.refreshMessageLists();
                     handler.postDelayed(new ActivityRunnable(activity, 11), 1500L);
                     input.setText("");
                     input.requestFocus();
                     return unit;
                  }
               }
               // From here the normal chat path runs: the chat list is shown and the typing guide
               // list hidden.
               RecyclerView chatMessages = binding.rcvChatMessage;
               Checks.checkExpression(chatMessages, "rcvChatMessage");
               AndroidUtils.setVisible(chatMessages);
               RecyclerView typingGuideView = binding.rcvTypingGuide;
               Checks.checkExpression(typingGuideView, "rcvTypingGuide");
               AndroidUtils.setGone(typingGuideView);
               // Prefixes the template's command description once, only while isInitialized is
               // still true, and clears the flag so later sends stay unprefixed. Example:
               // description "Translate: " and text "hello" send "Translate: hello".
               if (activity.selectedTemplate.getPrompt_commands_description().length() > 0 && activity.isInitialized) {
                  activity.isInitialized = false;
                  textHolder.value = activity.selectedTemplate.getPrompt_commands_description() + textHolder.value;
               }
               // Chooses among three send routes: an image from the service, an open PDF picker,
               // or plain text; the first two need premium.
               boolean imageFromService = activity.isImageFromService;
               ArrayList messages = activity.messages;
               if (imageFromService) {
                  if (activity.getDiComponent().getPrefsManager().isPremium()) {
                     // The picked bitmap is converted to Base64 so it can be passed as a string to
                     // sendMessage.
                     String imageBase64 = ChatUtilsKt.bitmapToBase64(activity.imageBitmap);
                     boolean hasDocument;
                     // Sets hasDocument to true when any earlier message has type PDF or URL, and
                     // to false when none does or the list is empty; the same scan is repeated in
                     // the other two routes.
                     documentCheck: {
                        if (!(messages instanceof Collection) || !messages.isEmpty()) {
                           for (ResMessageNew.Message item : (ArrayList<ResMessageNew.Message>) messages) {
                              String type = item.getType();
                              ChatState none = ChatState.NONE;
                              if (!Checks.areEqual(type, "PDF") && !Checks.areEqual(item.getType(), "URL")) {
                                 continue;
                              }
                              hasDocument = true;
                              break documentCheck;
                           }
                        }
                        hasDocument = false;
                     }
                     Checks.checkParameter("is_chat_with_document 1: " + hasDocument, "content");
                     // Sets result -1, the value of Activity.RESULT_OK, with an empty intent, so
                     // the caller sees a success result once this activity finishes.
                     activity.setResult(-1, new Intent());
                     activity.getDiComponent().getMessageDao().sendMessage((String) textHolder.value, imageBase64,
                           activity.promptId, hasDocument, activity.imageUri);
                     ((ChatViewModel) activity.getViewModel()).promptSubmitState.emit(ChatState.NONE);
                     input.setText("");
                     input.requestFocus();
                  } else {
                     // Without premium, sending goes back to false, the subscription screen opens
                     // and a long toast explains why, so the message is not sent.
                     activity.getDiComponent().getMessageDao().sending.emit(Boolean.FALSE);
                     AndroidUtils.startActivityWithExtras(activity, SubcriptionActivity.class, new ExtraBundle(5));
                     String string = activity.getString(R.string.to_use_this_function_please_become_a_premium_member);
                     Checks.checkExpression(string, "getString(...)");
                     Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
                  }
               } else if (activity.isPdfPickerOpen) {
                  if (activity.getDiComponent().getPrefsManager().isPremium()) {
                     boolean hasDocument;
                     documentCheck: {
                        if (!(messages instanceof Collection) || !messages.isEmpty()) {
                           for (ResMessageNew.Message item : (ArrayList<ResMessageNew.Message>) messages) {
                              String type = item.getType();
                              ChatState none = ChatState.NONE;
                              if (!Checks.areEqual(type, "PDF") && !Checks.areEqual(item.getType(), "URL")) {
                                 continue;
                              }
                              hasDocument = true;
                              break documentCheck;
                           }
                        }
                        hasDocument = false;
                     }
                     Checks.checkParameter("is_chat_with_document 2: " + hasDocument, "content");
                     MessageDao repository = activity.getDiComponent().getMessageDao();
                     // The local PDF message uses the current time in milliseconds as its id and
                     // the file's display name as text, falling back to "pdf file" when no name is
                     // found.
                     String messageId = String.valueOf(System.currentTimeMillis());
                     String conversationId = activity.conversationId;
                     String displayName = ChatUtilsKt.queryDisplayName(activity, activity.fileUri);
                     String fileName = displayName == null ? "pdf file" : displayName;
                     long currentTimeMillis = System.currentTimeMillis();
                     ChatState none = ChatState.NONE;
                     repository.insertMessage(new ResMessageNew.Message(messageId, conversationId, "user", "PDF", fileName,
                           currentTimeMillis, "", "chua_gui", "chua_gui"));
                     activity.setResult(-1, new Intent());
                     // The PDF route always passes true as the document flag and an empty image
                     // string; the scan result above only feeds the log line.
                     activity.getDiComponent().getMessageDao().sendMessage((String) textHolder.value, "",
                           activity.promptId, true, activity.imageUri);
                     ((ChatViewModel) activity.getViewModel()).promptSubmitState.emit(ChatState.NONE);
                     input.setText("");
                     input.requestFocus();
                  } else {
                     activity.getDiComponent().getMessageDao().sending.emit(Boolean.FALSE);
                     AndroidUtils.startActivityWithExtras(activity, SubcriptionActivity.class, new ExtraBundle(6));
                     String string = activity.getString(R.string.to_use_this_function_please_become_a_premium_member);
                     Checks.checkExpression(string, "getString(...)");
                     Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
                  }
               } else {
                  boolean hasDocument;
                  documentCheck: {
                     if (!(messages instanceof Collection) || !messages.isEmpty()) {
                        for (ResMessageNew.Message item : (ArrayList<ResMessageNew.Message>) messages) {
                           String type = item.getType();
                           ChatState none = ChatState.NONE;
                           if (!Checks.areEqual(type, "PDF") && !Checks.areEqual(item.getType(), "URL")) {
                              continue;
                           }
                           hasDocument = true;
                           break documentCheck;
                        }
                     }
                     hasDocument = false;
                  }
                  Checks.checkParameter("is_chat_with_document 3: " + hasDocument, "content");
                  // Plain text route: no image or premium check, and the document flag comes from
                  // the scan above.
                  activity.setResult(-1, new Intent());
                  // Mask 18 leaves the image and image uri arguments at their defaults
                  MessageDao.sendMessage(activity.getDiComponent().getMessageDao(),
                        (String) textHolder.value, null, activity.promptId, hasDocument, null, 18);
                  ((ChatViewModel) activity.getViewModel()).promptSubmitState.emit(ChatState.NONE);
                  input.setText("");
                  input.requestFocus();
               }
            }
         } else {
            // Reached only when the trimmed text is empty; no send and no state change happen.
            input.setError(activity.getString(R.string.cannot_be_left_blank));
         }
         return unit;
      }
      case 6: {
         ChatMainFragment fragment = (ChatMainFragment) target;
         Checks.checkParameter(fragment, "this$0");
         ConversationData data = (ConversationData) arg;
         Checks.checkParameter(data, "$dataConvesation");
         // Opens the chat screen for the tapped conversation, passing its conversation id and
         // prompt id as extras.
         Context context = fragment.requireContext();
         Intent intent = new Intent(context, ChatActivity.class);
         intent.putExtra("conversationIdIntent", data.getConversationId());
         intent.putExtra("promptIdConvertsation", data.getPrompt_id());
         ActivityResultLauncher launcher = fragment.launcherChatActivity;
         // The launcher is set up later than construction, so an unset launcher makes
         // throwUninitialized throw instead of launching.
         if (launcher == null) {
            Checks.throwUninitialized("launcherChatActivity");
            throw null;
         }
         launcher.launch(intent);
         return unit;
      }
      case 7:
         // Cases 7 to 12 delegate to a static handler on their dialog class and return its result
         // unchanged; cases 8, 10 and 12 pass the binding first.
         return DialogChangePassword.onConfirmClick((DialogChangePassword) target, (DialogChangePasswordBinding) arg);
      case 8:
         return DialogChangeProfile.onConfirmClicked((DialogChangeProfileBinding) target, (DialogChangeProfile) arg);
      case 9:
         return DialogEditNameConversation.onSaveClicked((DialogEditNameConversation) target,
               (DialogEditNameConversationBinding) arg);
      case 10:
         return DialogInstructChatSpecial.onLayoutClick((DialogInstructChatSpecialBinding) target,
               (DialogInstructChatSpecial) arg);
      case 11:
         return DialogReviewApp.onSubmitClick((DialogReviewApp) target, (DialogReviewAppBinding) arg);
      case 12:
         return DialogShowRmsSpeech.onCloseClick((DialogShowRmsSpeechBinding) target, (DialogShowRmsSpeech) arg);
      case 13: {
         int userId = EditProfileActivity.DEFAULT_USER_ID;
         ProfileLayoutBinding binding = (ProfileLayoutBinding) target;
         Checks.checkParameter(binding, "$this_apply");
         FragmentActivity activity = (EditProfileActivity) arg;
         Checks.checkParameter(activity, "this$0");
         // Opens the change-profile dialog with the current trimmed full name, the FULL_NAME
         // change type and a ProfileSaveCallback on this binding and activity.
         String fullName = StringExt.trim(binding.tvFullName.getText().toString()).toString();
         ChangeType kind = ChangeType.FULL_NAME;
         ProfileSaveCallback callback = new ProfileSaveCallback(binding, false, activity, 9);
         DialogChangeProfile profile = new DialogChangeProfile(fullName, kind, callback);
         profile.show(activity.getSupportFragmentManager(), profile.getTag());
         return unit;
      }
      case 14: {
         Context context = (Context) target;
         Checks.checkParameter(context, "$context");
         FloatingExpandMenuView menuView = (FloatingExpandMenuView) arg;
         Checks.checkParameter(menuView, "this$0");
         // Builds a new MenuAdapter that shares the menu view's menuState, with a MultiCaseLambda
         // bound to the view as its item callback.
         MultiCaseLambda onItemChecked = new MultiCaseLambda(menuView, 7);
         MenuState menuState = menuView.menuState;
         return new MenuAdapter(context, menuState, onItemChecked);
      }
      case 15: {
         Function1 onItemChecked = (Function1) target;
         Checks.checkParameter(onItemChecked, "$onItemChecked");
         ExpandMenuItem item = (ExpandMenuItem) arg;
         Checks.checkParameter(item, "$item");
         // Passes only the item's key to the callback, not the item itself.
         onItemChecked.invoke(item.key);
         return unit;
      }
      case 16: {
         CoroutineScope scope = (CoroutineScope) target;
         Checks.checkParameter(scope, "$coroutineScope");
         List list = (List) arg;
         Checks.checkParameter(list, "$langToDownload");
         // Starts a coroutine in the given scope that works on the captured list of languages to
         // download.
         Coroutines.launch(scope, null, null, new ListRefreshCoroutine(list, null), 3);
         return unit;
      }
      case 17: {
         LoginFragment fragment = (LoginFragment) target;
         Checks.checkParameter(fragment, "this$0");
         FragmentLoginBinding applied = (FragmentLoginBinding) arg;
         Checks.checkParameter(applied, "$this_apply");
         // Logs the login click, hides the keyboard and sets the sync flag to false before any
         // field is checked, so these happen even when the fields are rejected.
         AnalyticsLogger.logEvent("adr_click_login_basic");
         fragment.hideKeyboard();
         PrefsUtils.putBoolean(fragment.getDiComponent().getPrefsManager().sharedPreferences, "is_sync_data_key", false);
         NestedScrollView mainLayout = applied.mainLayout;
         Checks.checkExpression(mainLayout, "mainLayout");
         fragment.clearAllEditTextFocus(mainLayout);
         ViewBinding current = fragment.binding;
         Checks.checkNotNull(current);
         FragmentLoginBinding binding = (FragmentLoginBinding) current;
         EditText edtEmail = binding.edtEmail;
         edtEmail.setError(null);
         EditText edtPassword = binding.edtPassword;
         edtPassword.setError(null);
         CharSequence emailText = edtEmail.getText();
         // Emptiness is checked on the raw text, email first, and only the first empty field gets
         // an error message.
         if (emailText != null && emailText.length() != 0) {
            CharSequence passwordText = edtPassword.getText();
            if (passwordText != null && passwordText.length() != 0) {
               ChatViewModel viewModel = (ChatViewModel) fragment.getViewModel();
               String username = StringExt.trim(applied.edtEmail.getText().toString()).toString();
               String password = StringExt.trim(applied.edtPassword.getText().toString()).toString();
               Checks.checkParameter(username, "username");
               Checks.checkParameter(password, "password");
               Boolean loading = Boolean.TRUE;
               // The loading state is emitted true before the login job is launched.
               viewModel.loadingState.emit(loading);
               String deviceToken = viewModel.param2;
               String deviceId = viewModel.param1;
               // The view model's param1 goes in as the device id and param2 as the device token,
               // with "en" as the fixed language.
               ReqLoginBasic request = new ReqLoginBasic(username, password, deviceId, deviceToken, "en");
               AppConfigModel config = AppConfigHolder.config;
               Checks.checkParameter("modelLoginBasic: " + request
                     + ", urlRequest: https://app.example/aianywhere/api/v1/auth/basic", "content");
               LoginJob job = new LoginJob(viewModel, "https://app.example/aianywhere/api/v1/auth/basic", request,
                     null);
               Coroutines.launch(viewModel.scope, null, null, job, 3);
            } else {
               edtPassword.setError(fragment.getString(R.string.password_required_not_empty));
            }
         } else {
            edtEmail.setError(fragment.getString(R.string.email_required_not_empty));
         }
         return unit;
      }
      case 18: {
         Context context = (Context) target;
         Checks.checkParameter(context, "$context");
         ChecklistMenuView menuView = (ChecklistMenuView) arg;
         Checks.checkParameter(menuView, "this$0");
         // Builds a MenuItemAdapter over the shared menuState, passing the view's showCheck
         // setting and a MultiCaseLambda bound to the view as its click callback.
         MultiCaseLambda onItemClick = new MultiCaseLambda(menuView, 9);
         MenuState menuState = menuView.menuState;
         boolean showCheck = menuView.showCheck;
         return new MenuItemAdapter(context, menuState, showCheck, onItemClick);
      }
      case 19: {
         MenuItemAdapter adapter = (MenuItemAdapter) target;
         Checks.checkParameter(adapter, "this$0");
         String value = ((ChecklistItem) arg).key;
         // Hands the checked item's key to the adapter's listener.
         adapter.listener.invoke(value);
         return unit;
      }
      case 20: {
         int defaultValue = OnboardingActivity.defaultValue;
         ActivityOnboardingBinding binding = (ActivityOnboardingBinding) target;
         Checks.checkParameter(binding, "$this_apply");
         OnboardingActivity activity = (OnboardingActivity) arg;
         Checks.checkParameter(activity, "this$0");
         ViewPager viewPager = binding.viewPager;
         int currentItem = viewPager.getCurrentItem();
         // Pages 0 and 1 move forward by one, and the tap on page 2 or later leaves onboarding.
         // Example: on page 1, onNextPage runs and the pager moves to page 2; on page 2 a premium
         // user opens MainActivity and anyone else the subscription screen, both as a new task.
         if (currentItem < 2) {
            activity.onNextPage();
            viewPager.setCurrentItem(currentItem + 1);
         } else if (activity.getDiComponent().getPrefsManager().isPremium()) {
            AndroidUtils.startNewTaskWithExtras(activity, MainActivity.class, new ExtraBundle(29));
         } else {
            AndroidUtils.startNewTaskWithExtras(activity, SubcriptionActivity.class, new ExtraBundle(29));
         }
         return unit;
      }
      case 21: {
         Function1 onItemClicked = (Function1) target;
         Checks.checkParameter(onItemClicked, "$onItemClicked");
         ResCategory.Templates templates = (ResCategory.Templates) arg;
         Checks.checkParameter(templates, "$item");
         // Forwards the tapped template unchanged to the click callback.
         onItemClicked.invoke(templates);
         return unit;
      }
      case 22:
         // Delegates to the rating dialog's static submit handler with the binding first.
         return RateDialogNew.onSubmitClick((DialogCustomRatebarBinding) target, (RateDialogNew) arg);
      case 23: {
         InputDialog dialog = (InputDialog) target;
         Checks.checkParameter(dialog, "this$0");
         InputBinding binding = (InputBinding) arg;
         Checks.checkParameter(binding, "$this_setViews");
         // The raw untrimmed input is passed to the callback, and the dialog is dismissed only
         // after the callback returns.
         String text = ((EditText) binding.edtInput).getText().toString();
         dialog.onInputConfirmed.invoke(text);
         dialog.dismissDialog();
         return unit;
      }
      case 24: {
         RegisterFragment fragment = (RegisterFragment) target;
         Checks.checkParameter(fragment, "this$0");
         FragmentRegisterBinding applied = (FragmentRegisterBinding) arg;
         Checks.checkParameter(applied, "$this_apply");
         LinearLayout layoutText = applied.layoutText;
         Checks.checkExpression(layoutText, "layoutText");
         // Focus is cleared and the keyboard hidden before the checks, so both happen on every
         // tap.
         fragment.clearAllEditTextFocus(layoutText);
         fragment.hideKeyboard();
         ViewBinding current = fragment.binding;
         Checks.checkNotNull(current);
         FragmentRegisterBinding binding = (FragmentRegisterBinding) current;
         EditText edtFullName = binding.edtFullName;
         edtFullName.setError(null);
         EditText edtUsername = binding.edtUsername;
         edtUsername.setError(null);
         EditText edtEmail = binding.edtEmail;
         edtEmail.setError(null);
         EditText edtPassword = binding.edtPassword;
         edtPassword.setError(null);
         EditText edtConfirmPassword = binding.edtConfirmPassword;
         edtConfirmPassword.setError(null);
         CharSequence fullNameText = edtFullName.getText();
         // Fields are checked top to bottom, and only the first failing check sets an error: full
         // name, then username, then email, then password, then confirmation.
         if (fullNameText != null && fullNameText.length() != 0) {
            CharSequence fullNameCheck = edtFullName.getText();
            Checks.checkNotNull(fullNameCheck);
            if (fullNameCheck.length() > 0) {
               CharSequence usernameText = edtUsername.getText();
               if (usernameText != null && usernameText.length() != 0) {
                  String username = edtUsername.getText().toString();
                  // The username is not trimmed: it must be at least 6 characters and contain no
                  // space. Example: "ab cdef" has 7 characters but a space, so it gets the
                  // no-spaces error.
                  if (username.length() >= 6) {
                     if (!StringExt.contains(username, " ", false)) {
                        CharSequence emailText = edtEmail.getText();
                        if (emailText != null && emailText.length() != 0) {
                           // The email is trimmed, then must be at least 6 characters, contain no
                           // space and match the platform email address pattern.
                           String email = StringExt.trim(edtEmail.getText().toString()).toString();
                           if (email.length() >= 6) {
                              if (!StringExt.contains(email, " ", false)) {
                                 Lazy state = ChatUtilsKt.scope;
                                 if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                    CharSequence passwordText = edtPassword.getText();
                                    if (passwordText != null && passwordText.length() != 0) {
                                       // The password is trimmed, then must be at least 6
                                       // characters and contain no space.
                                       String password = StringExt.trim(edtPassword.getText().toString()).toString();
                                       if (password.length() >= 6) {
                                          if (!StringExt.contains(password, " ", false) && password.length() >= 6) {
                                             CharSequence confirmText = edtConfirmPassword.getText();
                                             if (confirmText != null && confirmText.length() != 0) {
                                                if (StringExt.trim(edtConfirmPassword.getText().toString()).toString()
                                                      .length() >= 6) {
                                                   // The trimmed confirmation must equal the trimmed
                                                   // password, so differences only in leading or
                                                   // trailing spaces still match.
                                                   if (Checks.areEqual(
                                                         StringExt.trim(edtConfirmPassword.getText().toString())
                                                               .toString(),
                                                         StringExt.trim(edtPassword.getText().toString())
                                                               .toString())) {
                                                      ChatViewModel viewModel = (ChatViewModel) fragment.getViewModel();
                                                      String fullName = StringExt.trim(
                                                            applied.edtFullName.getText().toString()).toString();
                                                      String requestUsername = StringExt.trim(
                                                            applied.edtUsername.getText().toString()).toString();
                                                      String requestEmail = StringExt.trim(
                                                            applied.edtEmail.getText().toString()).toString();
                                                      String requestPassword = StringExt.trim(
                                                            applied.edtPassword.getText().toString()).toString();
                                                      Checks.checkParameter(requestUsername, "username");
                                                      Checks.checkParameter(requestPassword, "password");
                                                      Checks.checkParameter(requestEmail, "email");
                                                      Checks.checkParameter(fullName, "fullName");
                                                      Boolean loading = Boolean.TRUE;
                                                      // The loading state is set before the register job
                                                      // is launched, and the early return skips the error
                                                      // toast below.
                                                      viewModel.loadingState.emit(loading);
                                                      String deviceToken = viewModel.param2;
                                                      String deviceId = viewModel.param1;
                                                      // The request takes the view model's param1 as the
                                                      // device id and param2 as the device token, with
                                                      // "en" as the language.
                                                      ReqRegister register = new ReqRegister(requestUsername,
                                                            requestPassword, requestEmail, fullName, deviceId,
                                                            deviceToken, "en");
                                                      Checks.checkParameter("modelRegisterBasic: " + register,
                                                            "content");
                                                      AppConfigModel config = AppConfigHolder.config;
                                                      RegisterJob job = new RegisterJob(viewModel,
                                                            "https://app.example/aianywhere/api/v1/auth/register",
                                                            register, null);
                                                      Coroutines.launch(viewModel.scope, null, null, job, 3);
                                                      return unit;
                                                   }
                                                   edtConfirmPassword.setError(
                                                         fragment.getString(R.string.passwords_do_not_match));
                                                } else {
                                                   edtConfirmPassword.setError(
                                                         fragment.getString(R.string.password_required_6_character));
                                                }
                                             } else {
                                                edtConfirmPassword.setError(
                                                      fragment.getString(R.string.password_required_not_empty));
                                             }
                                          } else {
                                             edtPassword.setError(fragment.getString(R.string.enter_a_valid_password));
                                          }
                                       } else {
                                          edtPassword.setError(fragment.getString(R.string.password_required_6_character));
                                       }
                                    } else {
                                       edtPassword.setError(fragment.getString(R.string.password_required_not_empty));
                                    }
                                 } else {
                                    edtEmail.setError(fragment.getString(R.string.enter_a_valid_email));
                                 }
                              } else {
                                 edtEmail.setError(fragment.getString(R.string.enter_a_valid_email));
                              }
                           } else {
                              edtEmail.setError(fragment.getString(R.string.email_required_6_character));
                           }
                        } else {
                           edtEmail.setError(fragment.getString(R.string.email_required_not_empty));
                        }
                     } else {
                        edtUsername.setError(fragment.getString(R.string.user_name_required_no_spaces));
                     }
                  } else {
                     edtUsername.setError(fragment.getString(R.string.user_name_required_6_character));
                  }
               } else {
                  edtUsername.setError(fragment.getString(R.string.user_name_required_not_empty));
               }
            } else {
               edtFullName.setError(fragment.getString(R.string.full_name_required_6_character));
            }
         } else {
            edtFullName.setError(fragment.getString(R.string.full_name_required_not_empty));
         }
         // Every failed check ends here, so a field error is paired with a generic error toast.
         FragmentActivity activity = fragment.requireActivity();
         Checks.checkExpression(activity, "requireActivity(...)");
         String string = fragment.getString(R.string.an_error_occurred_please_try_again_later);
         Checks.checkExpression(string, "getString(...)");
         Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
         return unit;
      }
      case 25: {
         ResetPasswordFragment fragment = (ResetPasswordFragment) target;
         Checks.checkParameter(fragment, "this$0");
         FragmentResetPasswordBinding applied = (FragmentResetPasswordBinding) arg;
         Checks.checkParameter(applied, "$this_apply");
         fragment.hideKeyboard();
         LinearLayout layoutMain = applied.layoutMain;
         Checks.checkExpression(layoutMain, "layoutMain");
         // Focus is cleared and the keyboard hidden before the email is checked.
         fragment.clearAllEditTextFocus(layoutMain);
         ViewBinding current = fragment.binding;
         Checks.checkNotNull(current);
         EditText edtEmail = ((FragmentResetPasswordBinding) current).edtEmail;
         edtEmail.setError(null);
         ViewBinding latest = fragment.binding;
         Checks.checkNotNull(latest);
         CharSequence emailText = ((FragmentResetPasswordBinding) latest).edtEmail.getText();
         if (emailText != null && emailText.length() != 0) {
            CharSequence emailCheck = edtEmail.getText();
            Checks.checkNotNull(emailCheck);
            // The length check uses the untrimmed text, while the pattern check below uses the
            // trimmed text; both must pass to send.
            if (emailCheck.length() >= 6) {
               String email = StringExt.trim(edtEmail.getText().toString()).toString();
               Lazy state = ChatUtilsKt.scope;
               Checks.checkParameter(email, "email");
               if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                  ChatViewModel viewModel = (ChatViewModel) fragment.getViewModel();
                  String requestEmail = StringExt.trim(applied.edtEmail.getText().toString()).toString();
                  Checks.checkParameter(requestEmail, "email");
                  Boolean loading = Boolean.TRUE;
                  // The loading state is emitted before the reset job starts, and the early return
                  // skips the error toast.
                  viewModel.loadingState.emit(loading);
                  String deviceId = viewModel.param1;
                  String deviceToken = viewModel.param2;
                  // The reset request carries the trimmed email with param1 as the device id and
                  // param2 as the device token.
                  ReqResetPassword request = new ReqResetPassword(requestEmail, deviceId, deviceToken);
                  Checks.checkParameter("modelResetPassword: " + request, "content");
                  AppConfigModel config = AppConfigHolder.config;
                  ResetPasswordJob job = new ResetPasswordJob(viewModel,
                        "https://app.example/aianywhere/api/v1/auth/resend-password", request, null);
                  Coroutines.launch(viewModel.scope, null, null, job, 3);
                  return unit;
               }
               edtEmail.setError(fragment.getString(R.string.enter_a_valid_email));
            } else {
               edtEmail.setError(fragment.getString(R.string.email_required_6_character));
            }
         } else {
            edtEmail.setError(fragment.getString(R.string.email_required_not_empty));
         }
         // Each failed email check ends here with a generic error toast next to the field error.
         FragmentActivity activity = fragment.requireActivity();
         Checks.checkExpression(activity, "requireActivity(...)");
         String string = fragment.getString(R.string.an_error_occurred_please_try_again_later);
         Checks.checkExpression(string, "getString(...)");
         Toast.makeText(activity, string, Toast.LENGTH_LONG).show();
         return unit;
      }
      case 26:
         // The notice tap logic lives in its own method because it needs its own result view and
         // binding casts.
         return handleNotiClick();
      default: {
         // Any index without a case of its own lands here and forwards a language item to the
         // adapter's listener.
         ItemClickListener listener = (ItemClickListener) target;
         Checks.checkParameter(listener, "$onAdapterClick");
         SelectLanguageModel model = (SelectLanguageModel) arg;
         Checks.checkParameter(model, "$item");
         listener.onItemClick(model);
         return unit;
      }
      }
   }
}
