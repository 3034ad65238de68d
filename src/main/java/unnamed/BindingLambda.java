package unnamed;

import android.view.View;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the OCR result card's panel. 0 shows the translation views while translating; 1
 * keeps the send button off while sending; 2 shows or hides the recognized text and its buttons;
 * 3 puts the text on the card, plain and split into tappable words; 4 shows the typing row; 5
 * turns copy and edit on when the card holds a text.
 */
public final class BindingLambda implements Function1<Object, Object> {
    public final ResultLayoutBinding binding;
    public final int kind;

    public BindingLambda(ResultLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ResultLayoutBinding binding = this.binding;
        boolean on = Boolean.TRUE.equals(value);
        switch (kind) {
            case 0:
                if (on) {
                    binding.groupTranslationViews.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 1:
                binding.btSendMessage.setEnabled(!on);
                return Unit.INSTANCE;
            case 2:
                binding.groupRecognitionViews.setVisibility(on ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 3: {
                String text = (String) value;
                binding.tvOcrText.setText(text);
                binding.tvWordBreakOcrText.applyWordSpans(text, Locale.getDefault());
                return Unit.INSTANCE;
            }
            case 4:
                binding.typingLayout.setVisibility(on ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            case 5:
                binding.btCopyOCRText.setEnabled(on);
                binding.btEditOCRText.setEnabled(on);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
