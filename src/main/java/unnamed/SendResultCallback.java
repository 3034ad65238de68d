package unnamed;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Web chat steps: kind 0 gets the id of the conversation created for the web address and submits
 * the address into it; kind 1 gets the submitted address's group id ("" when not found) and hands
 * it to ChatUrlCallback.
 */
public final class SendResultCallback implements Function1 {
    public final ChatActivity activity;
    public final ObjectHolder messageContent;
    public final ConversationScope binding;
    public final int kind;

    public SendResultCallback(ChatActivity activity, ObjectHolder messageContent, ConversationScope binding, int kind) {
        this.activity = activity;
        this.messageContent = messageContent;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String result = value == null ? "" : (String) value;
        if (kind == 0) {
            if (result.length() == 0) {
                // No conversation: the address is reported as not found.
                new ChatUrlCallback(activity, messageContent, "", binding).invoke("");
                return Unit.INSTANCE;
            }
            activity.conversationId = result;
            activity.getDiComponent().getMessageDao().conversationIdState.setState(result);
            ((ChatViewModel) activity.getViewModel()).submitWebUrl(result, (String) messageContent.value,
                    new ChatUrlCallback(activity, messageContent, result, binding));
        } else {
            new ChatUrlCallback(activity, messageContent, activity.conversationId, binding).invoke(result);
        }
        return Unit.INSTANCE;
    }
}
