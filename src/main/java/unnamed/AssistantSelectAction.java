/*
 * A zero-argument callback bound to a dialog, its binding and a kind. Invoking it passes the
 * binding and dialog to the matching static selection method of DialogChooseAssistants.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogChooseAssistants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Options of the assistant dialog: 0 Gemini, 1 ChatGPT.
 */
public final class AssistantSelectAction implements Function0<Unit> {
    private final DialogChooseAssistantBinding binding;
    private final DialogChooseAssistants dialog;
    private final int kind;

    public AssistantSelectAction(DialogChooseAssistantBinding binding, DialogChooseAssistants dialog, int kind) {
        this.binding = binding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only 0 picks Gemini; any other kind falls through to the ChatGPT choice.
        if (kind == 0) {
            return DialogChooseAssistants.onGeminiSelected(binding, dialog);
        }
        return DialogChooseAssistants.onChatGPTSelected(binding, dialog);
    }
}
