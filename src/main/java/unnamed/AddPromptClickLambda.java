package unnamed;

import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Taps of the add-prompt screen. 0 the system back and 1 the back button close the screen; 2 the
 * icon card opens the icon sheet.
 */
public final class AddPromptClickLambda implements Function0<Unit> {
    public final AddPromptActivity activity;
    public final int kind;

    public AddPromptClickLambda(AddPromptActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                activity.finish();
                break;
            default:
                if (!activity.iconSheet.isAdded()) {
                    activity.iconSheet.show(activity.getSupportFragmentManager(), "BottomsheetSelectIconCustom");
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
