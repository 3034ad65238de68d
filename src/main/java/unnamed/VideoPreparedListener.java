package unnamed;

import android.media.MediaPlayer;

import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatPDF;
import com.zalnovex.aianywhere.ui.dialogs.DialogViewVideo;

/**
 * Hands an EyebrowsVideoView's "prepared" event to the dialog that plays it: type 1 the chat-PDF
 * instructions, type 2 the video dialog.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final Object binding;

    public VideoPreparedListener(Object binding, int type) {
        this.type = type;
        this.binding = binding;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (type == 1) {
            DialogInstructChatPDF.onVideoPrepared((DialogInstructChatPdfBinding) binding, player);
        } else {
            DialogViewVideo.onVideoPrepared((DialogViewVideoBinding) binding, player);
        }
    }
}
