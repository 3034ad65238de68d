package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Hands a prompt and the image captured by the overlay over to the chat screen: the image is saved
 * to the cache and passed as "data_image" with "image_from_service" (MultiCaseLambda 8), the
 * prompt as the text to put into the chat input. The callback gets whether the hand-over started.
 */
public final class PromptSender {
    public final PromptSenderBinding binding;
    public boolean isSending;
    private final Context context;
    private final Bitmap bitmap;
    private final String prompt;
    private final String promptId;
    private final Function1 callback;

    public PromptSender(Context context, Bitmap bitmap, String prompt, String promptId, Function1 callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.prompt = prompt;
        this.promptId = promptId;
        this.callback = callback;
        this.binding = new PromptSenderBinding(context);
        binding.promptText.setText(prompt);
    }

    public final void send() {
        isSending = true;
        boolean started;
        try {
            File file = new File(context.getCacheDir(), "service_image_" + promptId + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            android.os.Bundle extras = new android.os.Bundle();
            new MultiCaseLambda(Uri.fromFile(file), 8).invoke(extras);
            Intent intent = new Intent(context, ChatActivity.class)
                    .setAction(Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_PROCESS_TEXT, prompt)
                    .putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            started = true;
        } catch (IOException e) {
            started = false;
        }
        isSending = false;
        callback.invoke(started);
    }
}
