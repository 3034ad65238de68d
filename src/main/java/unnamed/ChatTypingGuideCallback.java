package unnamed;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;

/** Listener of the typing-guide list, whose rows offer no action. */
public final class ChatTypingGuideCallback implements OnItemClickAdapter {
    public final int kind;

    public ChatTypingGuideCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(ResMessageNew.Message message, int action) {
    }
}
