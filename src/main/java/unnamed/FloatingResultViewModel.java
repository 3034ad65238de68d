package unnamed;

import android.graphics.Rect;

import androidx.lifecycle.ViewModel;

import com.zalnovex.aianywhere.datas.models.ResCategory;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * State of the OCR result card (FloatingResultView): the text read from the selected area (or the
 * user's own text after an edit), the quick prompts offered for it, and the flags the card shows.
 * The card hands prompts over to the chat screen (PromptSender), which answers there, so the
 * typing and sending flags only change when a caller sets them. No translator is available to the
 * overlay, so isTranslating stays false and translatedText null.
 */
public final class FloatingResultViewModel extends ViewModel {
    /** Scope of the card's work, on the main thread; cancelled when the card is released. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    /** The text shown on the card: the reading, or the user's edit of it. */
    public final ObservableValue<String> ocrText = new ObservableValue<>();
    /** True from the start of a reading until its text is on the card. */
    public final ObservableValue<Boolean> isLoading = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> isTranslating = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<String> translatedText = new ObservableValue<>();
    public final ObservableValue<Boolean> showTypingIndicator = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isSending = new ObservableValue<>(Boolean.FALSE);
    /** Whether the recognized text and its buttons are shown. */
    public final ObservableValue<Boolean> recognitionVisible = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<String> errorMessage = new ObservableValue<>();
    public final ObservableValue<Boolean> isPending = new ObservableValue<>(Boolean.FALSE);
    /** Templates of the selected prompt category, offered as quick prompts for the text. */
    public final ObservableValue<List<ResCategory.Templates>> quickPrompts = new ObservableValue<>(new ArrayList<>());
    public final ObservableValue<Boolean> typingState = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isTyping = new ObservableValue<>(Boolean.FALSE);
    /** True once there is a text the quick prompts can be used with. */
    public final ObservableValue<Boolean> quickPromptsReady = new ObservableValue<>(Boolean.FALSE);
    /** True when the card holds a text (copy and edit work on it). */
    public final ObservableValue<Boolean> ocrStatus = new ObservableValue<>(Boolean.FALSE);
    /** Whether the notice offering a clearer image ("improve") is shown. */
    public final ObservableValue<Boolean> showNotification = new ObservableValue<>(Boolean.FALSE);
    /** Where the reading stands and the area its words cover. */
    public final ObservableValue<ResultDetail> detail = new ObservableValue<>(new ResultDetail(DetailState.NONE, new Rect()));

    /** The text the card currently holds, or "" before anything was read. */
    public final String currentText() {
        String text = ocrText.getValue();
        return text == null ? "" : text;
    }

    /**
     * The text of a reading is on the card: the text, the area of its words, and the offers that
     * go with a text (quick prompts, the improve notice).
     */
    public final void showRecognized(OcrResult result) {
        Rect bounds = new Rect();
        for (Rect box : result.getBoxes()) {
            bounds.union(box);
        }
        detail.post(new ResultDetail(DetailState.RECOGNIZED, bounds));
        ocrText.post(result.getText());
        ocrStatus.post(Boolean.TRUE);
        recognitionVisible.post(Boolean.TRUE);
        quickPromptsReady.post(Boolean.TRUE);
        showNotification.post(Boolean.TRUE);
        isLoading.post(Boolean.FALSE);
    }

    /**
     * The user edited the card's text into a prompt of their own: from now on the card (copy,
     * send, quick prompts) works on that text.
     */
    public final void checkPromptCustom(String text) {
        ocrText.setState(text);
        ocrStatus.setState(!text.isEmpty());
        quickPromptsReady.setState(!text.isEmpty());
    }

    /** The quick prompts: the templates of the category selected in the app (none when no category matches). */
    public final void showQuickPrompts(List<ResCategory.Categories> categories, String selectedCategoryId) {
        ArrayList<ResCategory.Templates> templates = new ArrayList<>();
        if (categories != null) {
            for (ResCategory.Categories category : categories) {
                if (category.getId().equals(selectedCategoryId)) {
                    templates.addAll(category.getTemplates());
                }
            }
        }
        quickPrompts.setState(templates);
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
        super.onCleared();
    }
}
