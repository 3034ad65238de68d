package unnamed;

import com.zalnovex.aianywhere.datas.models.ResCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a prompt of the floating prompts sheet: the prompt's command is filled with the sheet's
 * text and sent to chat with the sheet's image, then the sheet closes.
 */
public final class PromptItemListener implements Function1<ResCategory.Templates, Object> {
    public final BottomSheetPromptsDialog sheet;

    public PromptItemListener(BottomSheetPromptsDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(ResCategory.Templates template) {
        String fullPrompt = ChatUtilsKt.fillTemplate(template.getPrompt_commands_description(), sheet.text);
        new PromptSender(sheet.context, sheet.image, fullPrompt, template.getPrompt_id(), new ExtraBundle(24)).send();
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
