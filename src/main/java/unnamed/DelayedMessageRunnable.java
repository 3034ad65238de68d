package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

/**
 * Sends the template filled with the guided answers (kind 13): the conversation list replaces the
 * guide and the text goes out as a plain message.
 */
public final class DelayedMessageRunnable implements Runnable {
    public final int kind;
    public final ChatActivity activity;
    public final String message;

    public DelayedMessageRunnable(int kind, ChatActivity activity, String message) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ConversationScope binding = (ConversationScope) activity.getBinding();
        AndroidUtils.setVisible(binding.rcvChatMessage);
        AndroidUtils.setGone(binding.rcvTypingGuide);
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.getDiComponent().getMessageDao().sendMessage(message, "", activity.promptId, false, null);
    }
}
