/*
 * Builds a DialogAskPermissionOverlay and sets its accept and dismiss callbacks before returning
 * it, so the caller receives a dialog whose two handlers are already in place.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogAskPermissionOverlay;
import kotlin.jvm.functions.Function0;

public final class AskPermissionOverlayFactory {

    public static DialogAskPermissionOverlay create(
            Function0 onAccept,
            Function0 onDismiss) {
        DialogAskPermissionOverlay dialog = new DialogAskPermissionOverlay();
        dialog.onAccept = onAccept;
        dialog.onDismiss = onDismiss;
        return dialog;
    }
}
