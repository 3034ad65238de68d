package unnamed;

import android.view.View;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

/** A tap on the chat input (kind 1): the conversation scrolls to its end above the keyboard. */
public final class ChatOnClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int kind;

    public ChatOnClickListener(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.scrollChatToBottom();
    }
}
