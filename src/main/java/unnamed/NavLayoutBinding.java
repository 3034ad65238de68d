package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnovex.aichat.chatbot.R;

/** The bottom navigation bar inside activity_main: its three tabs and the chat box above them. */
public final class NavLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout btnNavToChat;
    public final RelativeLayout btnNavToPrompt;
    public final RelativeLayout btnNavToHistory;
    public final RelativeLayout cardViewEdt;
    public final LinearLayout chatContainer;

    private NavLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnNavToChat = rootView.findViewById(R.id.btnNavToChat);
        this.btnNavToPrompt = rootView.findViewById(R.id.btnNavToPrompt);
        this.btnNavToHistory = rootView.findViewById(R.id.btnNavToHistory);
        this.cardViewEdt = rootView.findViewById(R.id.cardViewEdt);
        this.chatContainer = rootView.findViewById(R.id.chatContainer);
    }

    public static NavLayoutBinding bind(View view) {
        return new NavLayoutBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
