package unnamed;

import android.view.View;

import com.zalnovex.aianywhere.datas.models.ResCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the OCR result card. 1 puts the quick prompts into the card's list; 2 (the app's
 * prompt categories) has the view model pick the quick prompts of the selected category; 0 (the
 * typing indicator) and 4 (quick prompts ready) decide whether the quick-prompt row shows: only
 * for a text, and not while an answer is being typed.
 */
public final class ResultObserver implements Function1<Object, Object> {
    public final FloatingResultView view;
    public final int kind;

    public ResultObserver(FloatingResultView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FloatingResultView view = this.view;
        switch (kind) {
            case 0:
            case 4:
                updateQuickPromptRow(view);
                return Unit.INSTANCE;
            case 1:
                view.quickPromptResults.clear();
                if (value != null) {
                    view.quickPromptResults.addAll((List) value);
                }
                view.quickPromptAdapter.setItems(view.quickPromptResults);
                return Unit.INSTANCE;
            case 2:
                view.getViewModel().showQuickPrompts((List<ResCategory.Categories>) value,
                        view.getComponent().getPrefsManager().selectedCategoryId());
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    private static void updateQuickPromptRow(FloatingResultView view) {
        FloatingResultViewModel viewModel = view.getViewModel();
        boolean show = Boolean.TRUE.equals(viewModel.quickPromptsReady.getValue())
                && !Boolean.TRUE.equals(viewModel.showTypingIndicator.getValue());
        view.binding.resultPanel.rcvQuickPrompt.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
