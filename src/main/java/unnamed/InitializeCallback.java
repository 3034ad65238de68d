package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Result of setting up billing. Case 7: the sale dialog's, which only logs it. */
public final class InitializeCallback implements Function2<Object, Object, Object> {
    public final int kind;

    public InitializeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object success, Object message) {
        Log.d("DialogSaleInAppPurchase", "initBilling: " + success + " - " + message);
        return Unit.INSTANCE;
    }
}
