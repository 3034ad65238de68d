package unnamed;

import android.content.Intent;

import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the ad of a chat-home prompt tap: opens the chat screen with the prepared intent
 * through the fragment's launcher, so the result comes back to the fragment. kind tells the
 * prompt slot the tap came from (0-7); every kind launches the same way.
 */
public final class ChatLaunchAction implements Function0<Unit> {
    public final ChatMainFragment fragment;
    public final Intent intent;
    public final int kind;

    public ChatLaunchAction(ChatMainFragment fragment, Intent intent, int kind) {
        this.fragment = fragment;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        fragment.launcherChatActivity.launch(intent);
        return Unit.INSTANCE;
    }
}
