package unnamed;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

/**
 * Chat screen refreshes run on the UI thread: after the window regains focus the conversation
 * scrolls to its end; after a web address was checked (kind 4 not found, kind 5 found) the guide
 * list shows its new line at the end.
 */
public final class UiRunnable implements Runnable {
    public final ChatActivity activity;
    public final ConversationScope binding;
    public final int kind;

    public UiRunnable(ConversationScope binding, ChatActivity activity) {
        this(activity, binding, 0);
    }

    public UiRunnable(ChatActivity activity, ConversationScope binding, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 || kind == 5) {
            activity.adapterMessageTypingGuide.notifyDataSetChanged();
            activity.typingGuideLayoutManager.smoothScrollToPosition(binding.rcvTypingGuide, null,
                    activity.typingGuideMessages.size());
            activity.refreshMessageLists();
        } else {
            activity.scrollChatToBottom();
        }
    }
}
