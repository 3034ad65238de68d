/*
 * Forwards one of two connect-fail dialog clicks to the matching static handler, chosen by the
 * kind stored at construction, and returns that handler's result.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogConnectInternetFail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks of the connect-fail dialog: 0 the close button, 1 the background; both dismiss it. */
public final class ConnectFailClickAction implements Function0<Unit> {
    public final DialogConnectInternetFail dialog;
    public final int kind;

    public ConnectFailClickAction(DialogConnectInternetFail dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Every kind except 0 is handled as a background click.
        if (kind == 0) {
            return DialogConnectInternetFail.onCloseClicked(dialog);
        }
        return DialogConnectInternetFail.onBackgroundClicked(dialog);
    }
}
