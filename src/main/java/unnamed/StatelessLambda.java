package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogConnectInternetFail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-capture click lambdas; 17 (the connect-fail popup card) only swallows the tap. */
public final class StatelessLambda implements Function0<Unit> {
    public final int kind;

    public StatelessLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return DialogConnectInternetFail.onPopupClicked();
    }
}
