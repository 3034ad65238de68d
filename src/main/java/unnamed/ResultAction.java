package unnamed;

import android.view.View;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers and the word tap of the OCR result card, with the card's panel binding. 0 (the
 * translation) shows a translation in place of the recognized text, with the translation views,
 * and the text again when there is none; 1 shows or hides the improve notice (never again once
 * the improve was used); 2 (a tapped word, null when the tap cleared the selection) opens the web
 * look-up for the word.
 */
public final class ResultAction implements Function1<Object, Object> {
    public final FloatingResultView view;
    public final ResultLayoutBinding binding;
    public final int kind;

    public ResultAction(FloatingResultView view, ResultLayoutBinding binding, int kind) {
        this.view = view;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String translated = (String) value;
                binding.groupTranslationViews.setVisibility(translated != null ? View.VISIBLE : View.GONE);
                binding.tvOcrText.setText(translated != null ? translated : view.getViewModel().currentText());
                return Unit.INSTANCE;
            }
            case 1:
                if (Boolean.TRUE.equals(value) && !view.isNotFound) {
                    ClickBinder.show(binding.layoutNoti);
                } else {
                    ClickBinder.hide(binding.layoutNoti);
                }
                return Unit.INSTANCE;
            case 2: {
                String word = (String) value;
                if (word != null) {
                    OcrSettings.showView(new WebSearchDialog(view.context, word, OcrSettings.getLang(),
                            Locale.getDefault().getLanguage()));
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
