/*
 * Receives SpeechRecognizer callbacks for ChatActivity. Volume updates feed the activity's speech
 * dialog, and an error or a final result closes that dialog before doing anything else. Only the
 * first recognised alternative is used, and partial results and the other callbacks are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.widget.EditText;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;

import java.util.ArrayList;

/**
 * Voice input of the chat screen: the input level drives the speech dialog, and the recognised
 * text is put into the input box. The dialog closes when listening ends.
 */
public final class SpeechRecognitionListener implements RecognitionListener {
    public final ChatActivity activity;

    public SpeechRecognitionListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // isAdded skips volume updates that arrive while the dialog is not attached, such as after
        // it was dismissed.
        if (activity.speechDialog.isAdded()) {
            activity.speechDialog.setVol(rmsdB);
        }
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
        closeDialog();
    }

    @Override
    public void onResults(Bundle results) {
        closeDialog();
        ArrayList<String> texts = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        // A missing or empty result list leaves the input box unchanged; the dialog is already
        // closed by then.
        if (texts == null || texts.isEmpty()) {
            return;
        }
        EditText input = ((ConversationScope) activity.getBinding()).edtChat;
        input.setText(texts.get(0));
        // Puts the cursor after the inserted text.
        input.setSelection(input.getText().length());
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    private void closeDialog() {
        if (activity.speechDialog.isAdded()) {
            activity.speechDialog.dismiss();
        }
    }
}
