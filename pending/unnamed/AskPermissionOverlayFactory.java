package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogAskPermissionOverlay;

public final class AskPermissionOverlayFactory {

    /**
     * Stores both callbacks on a new dialog as given, with no checks.
     */
    public static DialogAskPermissionOverlay create(
            Callback onAccept,
            Callback onDismiss) {
        DialogAskPermissionOverlay dialog = new DialogAskPermissionOverlay();
        dialog.onAccept = onAccept;
        dialog.onDismiss = onDismiss;
        return dialog;
    }
}
