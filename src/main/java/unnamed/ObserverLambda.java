/*
 * Sends each observed Boolean to one of two DialogSettingApp static handlers, chosen by kind, and
 * returns that handler's result.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogSettingApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the settings dialog: 0 the loading flag, 1 the end of syncing.
 */
public final class ObserverLambda implements Function1<Boolean, Unit> {
    private final DialogSettingApp dialog;
    private final int kind;

    public ObserverLambda(DialogSettingApp dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean value) {
        // kind 0 goes to the loading handler; any other kind, not only 1, goes to the
        // syncing-finished handler.
        if (kind == 0) {
            return DialogSettingApp.onLoadingChanged(dialog, value);
        }
        return DialogSettingApp.onSyncingFinishChanged(dialog, value);
    }
}
