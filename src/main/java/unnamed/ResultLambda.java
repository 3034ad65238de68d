package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.zalnovex.aichat.chatbot.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Taps and initializers of the OCR result card. 0 and 1 (a tap on the shade around the card) and
 * 8 (the close button) close the card; 2 opens a dialog to edit the text (ViewCallbackHandler 6
 * takes the edit); 3 copies the text; 4 sends the text with the captured image to chat and closes
 * the card; 5 opens the web look-up (search, translate, definition) for the text; 6 opens the sheet
 * with all prompts of the selected category; 7 makes the card's view model.
 */
public final class ResultLambda implements Function0<Object> {
    public final FloatingResultView view;
    public final int kind;

    public ResultLambda(FloatingResultView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        FloatingResultView view = this.view;
        switch (kind) {
            case 0:
            case 1:
            case 8:
                view.dismiss();
                return Unit.INSTANCE;
            case 2: {
                String text = view.getViewModel().currentText();
                InputDialog dialog = new InputDialog(view.context, view.context.getString(R.string.edit), text,
                        new ViewCallbackHandler(6, text, view));
                OcrSettings.showView(dialog);
                return Unit.INSTANCE;
            }
            case 3: {
                ClipboardManager clipboard = (ClipboardManager) view.context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", view.getViewModel().currentText()));
                return Unit.INSTANCE;
            }
            case 4: {
                new PromptSender(view.context, view.capturedBitmap, view.getViewModel().currentText(), "",
                        new ExtraBundle(24)).send();
                view.dismiss();
                return Unit.INSTANCE;
            }
            case 5:
                OcrSettings.showView(new WebSearchDialog(view.context, view.getViewModel().currentText(),
                        OcrSettings.getLang(), Locale.getDefault().getLanguage()));
                return Unit.INSTANCE;
            case 6:
                OcrSettings.showView(new BottomSheetPromptsDialog(view.context, view.capturedBitmap,
                        view.getViewModel().currentText(), new QuickPromptCallback(view)));
                return Unit.INSTANCE;
            case 7:
                return new ViewModelProvider(view).get(FloatingResultViewModel.class);
            default:
                return Unit.INSTANCE;
        }
    }
}
