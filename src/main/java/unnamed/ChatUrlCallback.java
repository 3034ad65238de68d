/*
 * Handles a URL string passed in as the Function1 argument during a chat activity's typing-guide
 * flow, using the activity, message holder, conversation id and scope captured at construction. An
 * empty string appends a "re-enter the website" guide message to the activity's
 * typingGuideMessages, resubmits that list to the guide adapter and passes code 4 to a UiRunnable.
 * A non-empty string sets isListening, appends an "analyze this website" guide message, stores a
 * user message of type URL through the MessageDao, resubmits the list, passes code 5 to a
 * UiRunnable and sets typingGuideIndex to 5. Both branches return Unit.
 */
package unnamed;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatUrlCallback implements Function1 {

    public final ChatActivity activity;

    public final ObjectHolder messageContent;

    public final String conversationId;

    public final ConversationScope applyReceiver;

    public ChatUrlCallback(ChatActivity activity, ObjectHolder messageContent, String conversationId, ConversationScope applyReceiver) {
        this.activity = activity;
        this.messageContent = messageContent;
        this.conversationId = conversationId;
        this.applyReceiver = applyReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ChatActivity.DEFAULT_VALUE;
        ChatActivity activity = this.activity;
        ObjectHolder messageContent = this.messageContent;
        String conversationId = this.conversationId;
        ConversationScope applyReceiver = this.applyReceiver;

        String url = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(messageContent, "$messageContent");
        Intrinsics.checkNotNullParameter(conversationId, "$newConversationId");
        Intrinsics.checkNotNullParameter(applyReceiver, "$this_apply");
        Intrinsics.checkNotNullParameter(url, "it");

        // Only a zero-length string counts as missing; a string holding just a space takes the
        // success branch.
        boolean hasUrl = !(url.length() == 0);
        // Both branches append to this shared activity list and then submit the whole list, so
        // earlier guide messages stay in it.
        ArrayList dest = activity.typingGuideMessages;
        if (hasUrl) {
            activity.isListening = true;
            String msg1 = activity.getString(R.string.what_would_you_like_me_to_analyze_from_this_website);
            Intrinsics.checkNotNullExpressionValue(msg1, "getString(...)");
            long l = System.currentTimeMillis();
            // The guide message puts messageContent.value in its first position, while the stored
            // user message below puts a timestamp id there and the text in its fifth position.
            dest.add(new ResMessageNew.Message((String) messageContent.value, conversationId, "typing", "TEXT", msg1, l, "", "chua_gui", "chua_gui"));

            MessageDao messageDao = activity.getDiComponent().getMessageDao();
            // The id is the current millisecond clock as a decimal string, so a clock of 123456
            // gives "123456"; two inserts within one millisecond would get equal ids.
            String chatId = String.valueOf(System.currentTimeMillis());
            String messageText = (String) messageContent.value;
            long l2 = System.currentTimeMillis();
            ChatState state = ChatState.NONE;
            messageDao.insertMessage(new ResMessageNew.Message(chatId, conversationId, "user", "URL", messageText, l2, "", "chua_gui", "chua_gui"));

            ConversationAdapter adapter = activity.adapterMessageTypingGuide;
            // The adapter is a late-initialised property; if it is still unset, this throws after
            // the list and database changes above have already happened.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMessageTypingGuide");
                throw null;
            }
            adapter.submitList(dest);

            // The follow-up goes through runOnUiThread, so it runs on the main thread whichever
            // thread invoked this callback.
            activity.runOnUiThread(new UiRunnable(activity, applyReceiver, 5));

            activity.typingGuideIndex = 5;
        } else {
            String msg1 = activity.getString(R.string.unable_to_locate_the_website_please_re_enter);
            Intrinsics.checkNotNullExpressionValue(msg1, "getString(...)");
            long l = System.currentTimeMillis();
            // This message uses "0" as its conversation id instead of conversationId, and nothing
            // is written to the database on this path.
            dest.add(new ResMessageNew.Message((String) messageContent.value, "0", "typing", "TEXT", msg1, l, "", "chua_gui", "chua_gui"));
            ConversationAdapter adapter = activity.adapterMessageTypingGuide;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterMessageTypingGuide");
                throw null;
            }
            adapter.submitList(dest);

            activity.runOnUiThread(new UiRunnable(activity, applyReceiver, 4));
        }

        return Unit.INSTANCE;
    }
}
