package unnamed;

import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aichat.chatbot.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the id of the conversation created for a picked PDF (kind 1), opens it and uploads the
 * file into it. An empty id means the conversation could not be created.
 */
public final class FileConversationCallback implements Function1 {
    public final ChatActivity activity;
    public final File file;
    public final int kind;

    public FileConversationCallback(ChatActivity activity, File file, int kind) {
        this.activity = activity;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String conversationId = (String) value;
        ChatViewModel viewModel = (ChatViewModel) activity.getViewModel();
        if (conversationId == null || conversationId.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
            viewModel.promptSubmitState.setState(ChatState.NONE);
            return Unit.INSTANCE;
        }
        activity.conversationId = conversationId;
        activity.getDiComponent().getMessageDao().conversationIdState.setState(conversationId);
        viewModel.uploadPdf(conversationId, file, new ChatActionLambda(activity, 11));
        return Unit.INSTANCE;
    }
}
