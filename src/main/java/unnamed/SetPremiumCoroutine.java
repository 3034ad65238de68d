/*
 * Coroutine body run after the flash-sale purchase: it closes the sale dialog by posting the
 * dismissal to the main looper, since the coroutine may resume off the main thread. create and
 * invoke copy the captured dialog into a fresh instance and run it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** After the flash sale is bought: the sale offer is over, so the dialog closes on the main thread. */
public final class SetPremiumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialogSaleInAppPurchase dialog;

    public SetPremiumCoroutine(DialogSaleInAppPurchase dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetPremiumCoroutine(dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetPremiumCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new Handler(Looper.getMainLooper()).post(() -> {
            // By the time the post runs the dialog may be detached, so dismissal is skipped then;
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state was
            // saved.
            if (dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        });
        return Unit.INSTANCE;
    }
}
