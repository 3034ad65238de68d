package unnamed;

import com.zalnovex.aianywhere.datas.models.ResCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a quick prompt of the OCR result card: the template is sent with the card's text (and
 * captured image) to chat. It is also the listener the card hands to the prompts sheet it opens.
 */
public final class QuickPromptCallback implements Function1<Object, Object>, SheetListener {
    public final FloatingResultView view;

    public QuickPromptCallback(FloatingResultView view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object template) {
        view.sendTemplatePrompt((ResCategory.Templates) template, view.getViewModel().currentText());
        return Unit.INSTANCE;
    }
}
