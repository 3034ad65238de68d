/*
 * Maps a message row's action code to an effect on the owning activity. The copy codes put the
 * message's content on the clipboard. The resend code searches the activity's message list from
 * newest to oldest. The image code opens a viewer with the message's image path and the activity's
 * current bitmap. Any other code does nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zalnovex.aianywhere.datas.models.ResMessageNew;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogViewImage;

import java.util.ArrayList;

/**
 * Actions on the chat screen's message rows: 0 and 2 copy the text, 1 asks the last question
 * again, 3 shows the attached image.
 */
public final class ChatMessageCallback implements OnItemClickAdapter {
    public final ChatActivity activity;

    public ChatMessageCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ResMessageNew.Message message, int action) {
        switch (action) {
            case 0:
            case 2: {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "message" becomes the clip's description, and the new clip replaces
                // whatever was on the clipboard.
                clipboard.setPrimaryClip(ClipData.newPlainText("message", message.getContent()));
                break;
            }
            case 1: {
                // The last question the user typed goes out again in the same conversation.
                ArrayList<ResMessageNew.Message> messages = activity.messages;
                // Walking from the end makes the newest match win. For [user TEXT "a", assistant,
                // user TEXT "b"], "b" is sent. An empty list, or one with no user text message,
                // sends nothing.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    ResMessageNew.Message item = messages.get(i);
                    if ("user".equals(item.getRole()) && "TEXT".equals(item.getType())) {
                        activity.getDiComponent().getMessageDao().sendMessage(item.getContent(), "", activity.promptId, false, null);
                        break;
                    }
                }
                break;
            }
            case 3: {
                // The viewer gets the message's own image path together with activity.imageBitmap,
                // the bitmap stored when an image was last picked.
                DialogViewImage dialog = new DialogViewImage(message.getImage_path(), activity.imageBitmap);
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                break;
            }
            default:
                break;
        }
    }
}
