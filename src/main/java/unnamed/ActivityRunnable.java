package unnamed;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

/** After a guided answer (kind 11) the next guide line is shown. */
public final class ActivityRunnable implements Runnable {
    public final ChatActivity activity;
    public final int kind;

    public ActivityRunnable(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showNextTypingGuide();
    }
}
