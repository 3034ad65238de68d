/*
 * ChatActivity's activity-result callback, with one instance per kind. The image and PDF kinds
 * first run the result through pickedUri and drop cancelled or empty results. An image updates the
 * activity's pending-image fields and shows a preview. A PDF is copied to the cache, size-checked,
 * then uploaded to the current conversation or used to create one. The permission kind starts the
 * speech recognizer and shows the listening dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aichat.chatbot.R;

import java.io.File;
import java.util.Map;

/**
 * ChatActivity's activity results, chosen by kind: 0 an image picked to send, 1 a PDF picked to
 * upload, 2 the answer to the microphone permission request.
 */
public final class ChatResultCallback implements ActivityResultCallback<Object> {
    public final ChatActivity activity;
    public final int kind;

    public ChatResultCallback(ChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ChatActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Uri uri = pickedUri(result);
                if (uri == null) {
                    return;
                }
                // The picked image goes out with the next message, the same way as an image
                // handed over by the floating service.
                activity.imageUri = uri;
                // The decoded bitmap is kept on the activity next to the uri, and
                // ChatMessageCallback's image viewer later reads it.
                activity.imageBitmap = ChatUtilsKt.decodeSampledBitmap(activity, uri);
                activity.isImageFromService = true;
                ConversationScope binding = (ConversationScope) activity.getBinding();
                Glide.with(activity).load(uri).into(binding.imvFileSend);
                // The image card is shown and the PDF card hidden, so only one attachment preview
                // is visible.
                ClickBinder.show(binding.layoutDataSpecial);
                ClickBinder.show(binding.cardViewImage);
                ClickBinder.hide(binding.cardViewPDF);
                return;
            }
            case 1: {
                Uri uri = pickedUri(result);
                if (uri == null) {
                    return;
                }
                ChatViewModel viewModel = (ChatViewModel) activity.getViewModel();
                try {
                    // The copy happens before the size check. An exception from the copy or from
                    // starting the upload shows the error toast instead.
                    File file = ChatUtilsKt.copyDocumentToCache(activity, uri);
                    // The same 10,240,000-byte limit as a PDF opened from another app.
                    if (file.length() < 10240000L) {
                        activity.fileUri = uri;
                        // The submit state switches to PDF before the upload or conversation
                        // creation starts.
                        viewModel.promptSubmitState.setState(ChatState.PDF);
                        String conversationId = activity.conversationId;
                        // A null or empty conversationId means no conversation exists yet, so one
                        // is created first with the file's name, and its callback gets the file.
                        if (conversationId != null && conversationId.length() != 0) {
                            viewModel.uploadPdf(conversationId, file, new ChatActionLambda(activity, 11));
                        } else {
                            viewModel.createNewConversation("", file.getName(), new FileConversationCallback(activity, file, 1));
                        }
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.maximum_file_size_is_10mb), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Covers kind 2 and any other kind.
            default: {
                // Listening starts only when every requested permission was granted.
                Map<String, Boolean> grants = (Map<String, Boolean>) result;
                // {RECORD_AUDIO=true} counts as granted. An empty map, as from an interrupted
                // request, counts as denied, and a single false denies all.
                boolean granted = grants != null && !grants.isEmpty() && !grants.containsValue(Boolean.FALSE);
                // Listening also needs a created recognizer and an available recognition service.
                // Without them, the same error toast as a denial appears.
                if (granted && activity.speechRecognizer != null && android.speech.SpeechRecognizer.isRecognitionAvailable(activity)) {
                    activity.speechRecognizer.startListening(activity.speechIntent);
                    // The isAdded check keeps the dialog from being shown twice while it is
                    // already up.
                    if (!activity.speechDialog.isAdded()) {
                        activity.speechDialog.show(activity.getSupportFragmentManager(), "DialogShowRmsSpeech");
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns null for a null result, any result code other than RESULT_OK, a missing intent, or
     * an intent without data.
     */
    private static Uri pickedUri(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult == null || activityResult.getResultCode() != Activity.RESULT_OK) {
            return null;
        }
        Intent data = activityResult.getData();
        return data != null ? data.getData() : null;
    }
}
