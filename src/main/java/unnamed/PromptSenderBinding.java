package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views a PromptSender reports to: a typing indicator row and the text of the prompt being sent. */
public final class PromptSenderBinding {
    public final LinearLayout typingLayout;
    public final TextView promptText;

    public PromptSenderBinding(Context context) {
        this.typingLayout = new LinearLayout(context);
        this.promptText = new TextView(context);
    }
}
