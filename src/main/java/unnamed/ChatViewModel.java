/*
 * Drives the chat screen's server calls. Each public method reads the user id, language, model
 * provider or stored settings from the repository's preferences. It then builds a request URL,
 * plus a request object or multipart body for posts, and launches a task in the view model's
 * scope, passing this view model, the URL and any callback. The EventBus fields hold observable
 * state for those calls; some are set here before launching, such as loadingState, pdfUploadState
 * and urlSubmitState going true. No method waits for its task, so results arrive later through the
 * launched task or the passed callback.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnovex.aianywhere.datas.models.AppConfigModel;
import com.zalnovex.aianywhere.datas.models.ReqCreatPrompt;
import com.zalnovex.aianywhere.datas.models.ReqCreateConver;
import com.zalnovex.aianywhere.datas.models.ReqLikeUnLikePrompt;
import com.zalnovex.aianywhere.datas.models.ReqQuestionGPT;
import com.zalnovex.aianywhere.datas.models.ReqReorderPrompt;
import com.zalnovex.aianywhere.datas.models.ResChatSetting;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function1;
import okio.ByteString;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Headers;
import okhttp3.internal.Util;

/**
 * scope, loadingState, param1, param2 and getRepository() are not declared here, so they come from
 * CategoryHost and are shared by every request method below.
 */
public final class ChatViewModel extends CategoryHost {

    public final EventBus categoryState = new EventBus();
    /**
     * Starts false. uploadPdf sets it true on entry; in this class it is set back to false only on
     * the missing-file path.
     */
    public final EventBus pdfUploadState = new EventBus(false);
    /**
     * Starts false and is set true as soon as submitWebUrl begins.
     */
    public final EventBus urlSubmitState = new EventBus(false);
    public final EventBus promptState = new EventBus();
    public final EventBus errorState = new EventBus();
    public final EventBus likeState = new EventBus();
    public final EventBus reorderState;
    public final EventBus chatSettingState;
    public final EventBus createPromptState;
    public final EventBus partialState;
    public final EventBus globalPartialState;
    public final EventBus sendMessagesState;
    public final EventBus imageState;
    public final EventBus sendMessageState;
    public final EventBus categoriesMiniState;
    public final EventBus conversationState;
    public final EventBus saveState = new EventBus();
    public final EventBus updateConversationResult = new EventBus();
    public final EventBus loginResult = new EventBus();
    public final EventBus registerResult = new EventBus();
    public final EventBus resetPasswordResult = new EventBus();
    public final EventBus isGoToHome = new EventBus(false);
    public final EventBus isHasNotService = new EventBus(false);

    /**
     * Creates the buses not initialised at their declaration, so every bus field is non-null once
     * construction ends.
     */
    public ChatViewModel() {
        new EventBus();
        this.reorderState = new EventBus();
        this.chatSettingState = new EventBus();
        this.createPromptState = new EventBus();
        this.partialState = new EventBus();
        this.globalPartialState = new EventBus();
        this.sendMessagesState = new EventBus();
        this.imageState = new EventBus();
        this.sendMessageState = new EventBus();
        this.categoriesMiniState = new EventBus();
        this.conversationState = new EventBus();
    }

    /**
     * Sends with an empty messageId, so callers without a message id can reuse sendMessage. All
     * other arguments pass through unchanged.
     */
    public static void sendMessageWithoutId(ChatViewModel viewModel, String conversationId, String message, String imageBase64, String prompt_id, boolean flag, Function1 function1, Function1 function12) {
        viewModel.sendMessage(conversationId, "", message, imageBase64, prompt_id, flag, function1, function12);
    }

    /**
     * The query carries the user id, language, param1 and param2, in that order. CategoryFetcher
     * receives only the finished URL and this view model.
     */
    public final void fetchCategories() {
        AppConfigModel config = AppConfigHolder.config;
        String urlRequest = ConcatHelper.builderOf("https://api.chatservice.example/aianywhere/api/v1/category/?user_id=", getRepository().getPrefsManager().getUserId(), "&lang=",
                getRepository().getPrefsManager().getLanguage(), "&param1=").append(this.param1).append("&param2=").append(param2).toString();

        Coroutines.launch(this.scope, null, null, new CategoryFetcher(this, urlRequest, null), 3);
    }

    /**
     * Both ids must be non-null, but only prompt_id enters the path, after the user id; categoryId
     * is checked yet not placed in the URL.
     */
    public final void fetchPrompt(String categoryId, String prompt_id) {
        NullChecks.checkNotNullParameter(categoryId, "categoryId");
        NullChecks.checkNotNullParameter(prompt_id, "prompt_id");

        AppConfigModel config = AppConfigHolder.config;

        String urlRequest = StringConcat.concat4("https://api.chatservice.example/aianywhere/api/v1/category/", getRepository().getPrefsManager().getUserId(), "/prompt/", prompt_id);

        NullChecks.checkNotNullParameter("urlRequest: " + urlRequest, "content");

        Coroutines.launch(this.scope, null, null, new PromptRequestTask(this, urlRequest, null), 3);
    }


    /**
     * urlSubmitState goes true before the URL is built, so observers see the busy state for the
     * whole call. The request carries the encoded page address, conversation id, model provider,
     * both params, the current time and the user id.
     */
    public final void submitWebUrl(final String conversationId, final String web_path,
                                   final Function1 function1) {

        NullChecks.checkNotNullParameter(conversationId, "conversationId");
        NullChecks.checkNotNullParameter(web_path, "web_path");

        NullChecks.checkNotNullParameter("web_path: " + web_path, "content");

        urlSubmitState.setState(true);
        AppConfigModel config = AppConfigHolder.config;
        String modelProvider = getRepository().getPrefsManager().getModelProvider();
        long currentTimeMillis = System.currentTimeMillis();
        String userId = getRepository().getPrefsManager().getUserId();
        // Uri.encode keeps reserved characters inside one parameter: "a b&c" becomes "a%20b%26c"
        // instead of ending the value at '&'. The millisecond timestamp makes each request URL
        // distinct, and the user_id pair is handed to BuilderHelper.finish as the final piece.
        String sb = BuilderHelper.finish(ConcatHelper.builderOf("https://api.chatservice.example/aianywhere/api/v1/files/submit_url?web_path=", android.net.Uri.encode(web_path),
                "&conversation_id=", conversationId, "&model_provider=").append(modelProvider).append("&param1=").append(param1)
                .append("&param2=").append(param2).append("&currentTime=").append(currentTimeMillis), "&user_id=", userId);

        Coroutines.launch(this.scope, null, null, new ChatWebRequestCoroutine(this, sb, function1, null), 3);
    }

    /**
     * Reads chat settings for the current user in the stored language. Only a GET-style URL is
     * built here, with no body.
     */
    public final void fetchChatSettings() {
        AppConfigModel config = AppConfigHolder.config;

        String urlRequest = StringConcat.concat4("https://api.chatservice.example/aianywhere/api/v1/chat_settings/user/", getRepository().getPrefsManager().getUserId(), "?lang=", getRepository().getPrefsManager().getLanguage());

        Coroutines.launch(this.scope, null, null, new ChatSettingsFetcher(this, urlRequest, null), 3);
    }

    /**
     * Sets loadingState true before launching. The brief-list URL is the base path followed
     * directly by the user id, with no separator added here.
     */
    public final void fetchConversationBriefs() {

        this.loadingState.setState(Boolean.TRUE);

        AppConfigModel config = AppConfigHolder.config;

        String urlRequest = "https://api.chatservice.example/aianywhere/api/v1/conversation/me/brief/".concat(getRepository().getPrefsManager().getUserId());

        NullChecks.checkNotNullParameter("urlRequest onGetAllGroupChat: " + urlRequest, "content");

        Coroutines.launch(this.scope, null, null, new ConversationBriefsFetcher(this, urlRequest, null), 3);
    }

    /**
     * Uploads one PDF as a multipart form. pdfUploadState goes true first. If the file is missing
     * or unreadable, function1 receives an empty string, the state returns to false and nothing is
     * sent. Otherwise the body is assembled from OkHttp's pieces and handed to PdfUploadTask
     * together with the callback.
     */
    public final void uploadPdf(final String conversationId,
                                final File pdfFile,
                                final Function1 function1) {
        NullChecks.checkNotNullParameter(conversationId, "conversationId");

        NullChecks.checkNotNullParameter("pdfFile: " + pdfFile.getAbsolutePath(), "content");

        this.pdfUploadState.setState(true);
        // The existence and readability check runs before any URL or body is built, so a bad path
        // costs no request.
        if (!pdfFile.exists() || !pdfFile.canRead()) {
            String msg = "File không tồn tại hoặc không thể đọc được: " + pdfFile.getAbsolutePath();
            NullChecks.checkNotNullParameter(msg, "content");
            // The empty string is the callback's only signal that the file check failed.
            function1.invoke("");
            this.pdfUploadState.setState(false);
            return;
        }
        AppConfigModel config = AppConfigHolder.config;
        String modelProvider = getRepository().getPrefsManager().getModelProvider();
        long currentTimeMillis = System.currentTimeMillis();
        String userId = getRepository().getPrefsManager().getUserId();

        String urlRequest = BuilderHelper.finish(ConcatHelper.builderOf(
                "https://api.chatservice.example/aianywhere/api/v1/files/submit_file_list?conversation_id=",
                conversationId, "&model_provider=", modelProvider, "&param1="
        ).append(this.param1).append("&param2=").append(this.param2).append("&currentTime=")
                .append(currentTimeMillis), "&user_id=", userId);


        // A new random UUID per upload serves as the multipart boundary written between parts.
        String boundary = UUID.randomUUID().toString();
        NullChecks.checkNotNullExpression(boundary, "randomUUID().toString()");
        ByteString empty = ByteString.EMPTY;
        ByteString boundaryBytes = ByteString.encodeUtf8(boundary);
        MediaType mixedType = MultipartBody.MIXED;

        ArrayList parts = new ArrayList();
        // FORM is OkHttp's multipart/form-data type. The check below requires its major type to be
        // "multipart" before a body is built.
        MediaType type = MultipartBody.FORM;
        NullChecks.checkNotNullParameter(type, "type");
        if (NullChecks.areEqual(type.type(), "multipart")) {
            String name = pdfFile.getName();
            RequestBody.Companion bodyFactory = RequestBody.Companion;
            MediaType pdfType = null;
            // If "application/pdf" fails to parse, pdfType stays null and the file body is created
            // without a content type instead of aborting the upload.
            try {
                pdfType = MediaType.get("application/pdf");
            } catch (IllegalArgumentException ignored) {
            }
            bodyFactory.getClass();
            RequestBody asRequestBody = RequestBody.create(pdfFile, pdfType);
            // Builds the Content-Disposition value: the form field name "file_list", plus the
            // file's name as filename when present, each quoted and escaped by appendQuotedString.
            // For a file report.pdf the result is form-data; name="file_list";
            // filename="report.pdf".
            StringBuilder sb = BuilderHelper.newBuilder("form-data; name=");
            MediaType mixedTypeAgain = MultipartBody.MIXED;
            MultipartBody.Companion.appendQuotedString$okhttp(sb, "file_list");
            if (name != null) {
                sb.append("; filename=");
                MultipartBody.Companion.appendQuotedString$okhttp(sb, name);
            }
            String disposition = sb.toString();
            NullChecks.checkNotNullExpression(disposition, "StringBuilder().apply(builderAction).toString()");

            Headers.Builder l = new Headers.Builder();


            // addUnsafeNonAscii accepts non-ASCII characters, such as those in file names, instead
            // of rejecting the header.
            l.addUnsafeNonAscii("Content-Disposition", disposition);

            Headers headers = l.build();

            // A part may not carry Content-Type or Content-Length in its own headers, because
            // those come from the body. Either one here throws before anything is sent.
            if (headers.get("Content-Type") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Type");
            }
            if (headers.get("Content-Length") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Length");
            }
            parts.add(MultipartBody.Part.create(headers, asRequestBody));
            if (!(!parts.isEmpty())) {
                throw new IllegalStateException("Multipart body must have at least one part.".toString());
            }

            // The body is built directly from the boundary, the FORM type and an immutable copy of
            // the single part, then launched with the URL and callback.
            MultipartBody multipartBody = new MultipartBody(boundaryBytes, type, Util.toImmutableList(parts));

            Coroutines.launch(this.scope, null, null, new PdfUploadTask(this, urlRequest, multipartBody, function1, null), 3);
            return;
        }
        throw new IllegalArgumentException(("multipart != " + type).toString());

    }

    /**
     * Posts a new conversation for the current user with the first message, param1, param2 and a
     * fixed "en" language, whatever language is stored.
     */
    public final void createNewConversation(final String prompt_id,
                                            final String first_message,
                                            final Function1 function1) {

        NullChecks.checkNotNullParameter(prompt_id, "prompt_id");
        NullChecks.checkNotNullParameter(first_message, "first_message");

        String user_id = getRepository().getPrefsManager().getUserId();
        ReqCreateConver dataReq = new ReqCreateConver(user_id, first_message, param1, param2, "en");

        AppConfigModel config = AppConfigHolder.config;

        String url = "https://api.chatservice.example/" + "aianywhere/api/v1/conversation/";

        NullChecks.checkNotNullParameter("createNewConversation: " + dataReq, "content");

        Coroutines.launch(this.scope, null, null, new CreateConversationTask(this, url, dataReq, function1, null), 3);
    }

    /**
     * flag is passed to ReqLikeUnLikePrompt after the user, category and prompt ids, and the
     * request goes to a fixed like-or-unlike path.
     */
    public final void likeOrUnlikePrompt(String category_id, String prompt_id, boolean flag) {
        NullChecks.checkNotNullParameter(category_id, "category_id");
        NullChecks.checkNotNullParameter(prompt_id, "prompt_id");

        ReqLikeUnLikePrompt reqLikePrompt = new ReqLikeUnLikePrompt(getRepository().getPrefsManager().getUserId(), category_id, prompt_id, flag);
        NullChecks.checkNotNullParameter("reqLikePrompt: " + reqLikePrompt, "content");
        AppConfigModel config = AppConfigHolder.config;

        String urlRequest = "https://api.chatservice.example/" + "aianywhere/api/v1/category/user_categories/like_or_unlike_prompt";

        Coroutines.launch(this.scope, null, null, new LikePromptTask(this, urlRequest, reqLikePrompt, null), 3);
    }

    /**
     * prompt_ids is sent in the order given, together with the category id, the user id and a
     * fixed "en". The list itself is not checked here.
     */
    public final void reorderPrompts(final String category_id, final List prompt_ids) {
        NullChecks.checkNotNullParameter(category_id, "category_id");

        AppConfigModel config = AppConfigHolder.config;

        ReqReorderPrompt reqReorderPrompt = new ReqReorderPrompt(category_id, getRepository().getPrefsManager().getUserId(), prompt_ids, "en");
        NullChecks.checkNotNullParameter("reqReorderPrompt: " + reqReorderPrompt, "content");
        String url = "https://api.chatservice.example/" + "aianywhere/api/v1/category/reorder/prompts_in_category";

        Coroutines.launch(this.scope, null, null, new ReorderPromptsTask(this, url, reqReorderPrompt, null), 3);
    }

    /**
     * Sets loadingState true, then posts a new prompt whose id is empty and whose list starts
     * empty. The eighth request argument is true only when categoryId equals the current user id.
     * For user id "u1": categoryId "u1" gives true and a path ending in /category/u1/prompt, while
     * categoryId "c7" gives false and the path uses c7.
     */
    public final void createPrompt(final String categoryId, final String prompt_icon, final String prompt_name, final String prompt_description, final String prompt_commands_description) {
        NullChecks.checkNotNullParameter(categoryId, "categoryId");
        NullChecks.checkNotNullParameter(prompt_icon, "prompt_icon");
        NullChecks.checkNotNullParameter(prompt_name, "prompt_name");
        NullChecks.checkNotNullParameter(prompt_description, "prompt_description");
        NullChecks.checkNotNullParameter(prompt_commands_description, "prompt_commands_description");

        this.loadingState.setState(Boolean.TRUE);

        ReqCreatPrompt reqCreatPrompt = new ReqCreatPrompt("", prompt_icon, prompt_name, prompt_description, new ArrayList<>(),
                prompt_commands_description, true, NullChecks.areEqual(categoryId, getRepository().getPrefsManager().getUserId()), getRepository().getPrefsManager().getUserId(), "en");

        String newCategoryId = NullChecks.areEqual(categoryId, getRepository().getPrefsManager().getUserId()) ? getRepository().getPrefsManager().getUserId() : categoryId;

        AppConfigModel config = AppConfigHolder.config;

        String urlRequest = StringConcat.concat3("https://api.chatservice.example/aianywhere/api/v1/category/", newCategoryId, "/prompt");

        NullChecks.checkNotNullParameter("postCreatePrompt reqCreatPrompt: " + reqCreatPrompt, "content");

        Coroutines.launch(this.scope, null, null, new CreatePromptCoroutine(this, urlRequest, reqCreatPrompt, null), 3);

    }

    /**
     * Sends one chat message. With an empty prompt_id, format and tone come from the globally
     * stored chat settings; with any other prompt_id both stay empty. The endpoint depends on the
     * stored model provider, a use counter in preferences is incremented, and the request is
     * launched through SendMessageTask with function12.
     */
    public final void sendMessage(final String conversationId,
                                  final String messageId,
                                  final String message,
                                  final String imageBase64,
                                  final String prompt_id,
                                  final boolean flag,
                                  final Function1 function1,
                                  final Function1 function12
    ) {


        NullChecks.checkNotNullParameter(conversationId, "conversationId");
        NullChecks.checkNotNullParameter(messageId, "messageId");
        NullChecks.checkNotNullParameter(message, "message");
        NullChecks.checkNotNullParameter(imageBase64, "imageBase64");
        NullChecks.checkNotNullParameter(prompt_id, "prompt_id");

        String format = "";
        String tone = "";
        NullChecks.checkNotNullParameter("prompt_id sendMessage: " + prompt_id, "content");
        // Reads the stored JSON under "chat_setting_global_key". If it is empty, Gson returns
        // null, the loop then throws, and the catch leaves format and tone as empty strings.
        if (prompt_id.length() == 0) {
            Gson gson = new Gson();

            String string = getRepository().getPrefsManager().sharedPreferences.getString("chat_setting_global_key", "");

            String data = string == null ? "" : string;

            ResChatSetting.Data dataChat = gson.fromJson(data, ResChatSetting.Data.class);
            try {
                // When several entries are selected, the last selected one wins because each match
                // overwrites the previous value. For lengths [short selected, long selected],
                // format ends as long's value; tone works the same way.
                Iterator<ResChatSetting.ChatSetting> iterator = dataChat.getResponse_length().iterator();
                while (iterator.hasNext()) {
                    ResChatSetting.ChatSetting next = iterator.next();
                    if (next.is_selected()) {
                        format = next.getValue();
                    }
                }
                for (ResChatSetting.ChatSetting chatSetting : dataChat.getResponse_tone()) {
                    if (chatSetting.is_selected()) {
                        tone = chatSetting.getValue();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String str = getRepository().getPrefsManager().getModelProvider();
        String urlRequest;
        // Only "OPENAI" selects the first chat path. Every other provider value, including an
        // unset one, selects the other chat path.
        if (NullChecks.areEqual(str, "OPENAI")) {
            AppConfigModel config = AppConfigHolder.config;
            urlRequest = NumberConcat.prefixed(System.currentTimeMillis(), "https://api.chatservice.example/aianywhere/api/v1/chat?currentTime=");
        } else {
            AppConfigModel config = AppConfigHolder.config;
            urlRequest = NumberConcat.prefixed(System.currentTimeMillis(),
                    "https://api.chatservice.example/aianywhere/api/v1/chat/gemini?currentTime=");
        }

        // Analytics are logged only for "GOOGLE" and "OPENAI"; any other provider value logs
        // nothing.
        if (NullChecks.areEqual(getRepository().getPrefsManager().getModelProvider(), "GOOGLE")) {
            AnalyticsLogger.logEvent("adr_call_api_gemini");
        } else if (NullChecks.areEqual(getRepository().getPrefsManager().getModelProvider(), "OPENAI")) {
            AnalyticsLogger.logEvent("adr_call_api_chatgpt");
        }

        // Count how many times chat has been used in the app
        PrefsManager prefs = getRepository().getPrefsManager();
        // Counts chat sends: the stored count is read (0 if absent), increased by one and written
        // back. apply() updates memory at once and writes to disk in the background.
        int useCount = prefs.sharedPreferences.getInt("key_count_use_chat_in_app", 0) + 1;
        SharedPreferences.Editor editor = prefs.sharedPreferences.edit();
        editor.putInt("key_count_use_chat_in_app", useCount);
        editor.apply();

        // The premium status is sent in the historyTalk position of the request.
        boolean historyTalk = getRepository().getPrefsManager().isPremium();
        String lang2 = getRepository().getPrefsManager().getLanguage();
        ReqQuestionGPT reqQuestionGPT = new ReqQuestionGPT(conversationId, messageId, historyTalk, message, format, tone, imageBase64, flag, this.param1, param2, lang2);
        NullChecks.checkNotNullParameter("reqQuestionGPT: " + reqQuestionGPT, "content");

        Coroutines.launch(this.scope, null, null, new SendMessageTask(this, urlRequest, reqQuestionGPT, function12, null), 3);
    }

    /**
     * What the chat input carries besides its text (ChatState): PDF once a file is picked, NONE when
     * the attachment is dropped or sent. No value until the first of these.
     */
    public final EventBus<ChatState> promptSubmitState = new EventBus<>();
    // deleting conversations and prompts

    /** The server's answer to a conversation delete (ResultCreateConversation). */
    public final EventBus conversationListState = new EventBus();
    /** The deleted prompt (ResCreatePromt.Data) once the server took the delete. */
    public final EventBus deletePromptState = new EventBus();

    /**
     * The conversation id is appended to the conversation path. The task gets only the URL, with
     * no body.
     */
    public final void deleteConversation(String conversationId) {
        NullChecks.checkNotNullParameter(conversationId, "conversationId");
        String url = "https://api.chatservice.example/aianywhere/api/v1/conversation/" + conversationId;
        Coroutines.launch(this.scope, null, null, new DeleteConversationTask(this, url, null), 3);
    }

    /**
     * The path mirrors fetchPrompt: the user id, then the prompt id, under the category path.
     */
    public final void deletePrompt(String promptId) {
        NullChecks.checkNotNullParameter(promptId, "promptId");
        String url = StringConcat.concat4("https://api.chatservice.example/aianywhere/api/v1/category/", getRepository().getPrefsManager().getUserId(), "/prompt/", promptId);
        Coroutines.launch(this.scope, null, null, new DeletePromptTask(this, url, null), 3);
    }
}
