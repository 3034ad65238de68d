package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zalnovex.aianywhere.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the floating prompts sheet. 0 makes the sheet's chat view model (its lazy); 1, a tap
 * beside the sheet, closes it; 2 ("edit") opens the app, where the prompts are edited, and closes
 * the sheet.
 */
public final class PromptsSheetAction implements Function0<Object> {
    public final BottomSheetPromptsDialog sheet;
    public final int kind;

    public PromptsSheetAction(BottomSheetPromptsDialog sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new ViewModelProvider(sheet).get(ChatViewModel.class);
            case 1:
                sheet.dismiss();
                return Unit.INSTANCE;
            default:
                Intent intent = new Intent(sheet.context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sheet.context.startActivity(intent);
                sheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
