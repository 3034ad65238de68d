package unnamed;

import android.content.Intent;

import com.zalnovex.aianywhere.datas.models.ConversationData;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a history screen tap does once its ad is over (kind 2): opens ChatActivity on the tapped
 * conversation, with the same extras the home screen's conversation list sends.
 */
public final class PendingAction implements Function0 {
    public final HistoryGroupChatFragment fragment;
    public final ConversationData conversation;
    public final int kind;

    public PendingAction(HistoryGroupChatFragment fragment, ConversationData conversation, int kind) {
        this.fragment = fragment;
        this.conversation = conversation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(fragment.requireContext(), ChatActivity.class);
        intent.putExtra("conversationIdIntent", conversation.getConversationId());
        intent.putExtra("promptIdConvertsation", conversation.getPrompt_id());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
