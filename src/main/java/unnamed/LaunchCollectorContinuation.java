/*
 * Kotlin suspend lambda that, when run, asks the BillingManager's billing client to start a
 * connection. The connection outcome goes to a MultiPurposeHandler built with the same manager and
 * callback. The coroutine finishes right after making that request, without waiting for the
 * connection.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchCollectorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager viewModel;
    /**
     * Passed unchanged to the connection handler; this class never calls it.
     */
    public final Function2 callback;

    public LaunchCollectorContinuation(BillingManager billingManager, Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingManager;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy holding the same manager and callback, bound to the given
        // continuation.
        return new LaunchCollectorContinuation(this.viewModel, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchCollectorContinuation block = (LaunchCollectorContinuation) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and always returns Unit, because the body never suspends.
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no connection is started in
        // that case.
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.viewModel;
        // Returns as soon as the request is made.
        billingManager.getBillingClient().startConnection(new MultiPurposeHandler(3, billingManager, this.callback));
        return Unit.INSTANCE;
    }
}
