package unnamed;
import kotlin.Unit;

/**
 * Suspending block that hands the callback to the billing client's execute and finishes without
 * suspending.
 */
public final class LaunchCollectorContinuation extends SuspendingBlock implements BiCallback {
    public final BillingManager viewModel;
    public final BiCallback callback;

    public LaunchCollectorContinuation(BillingManager billingManager, BiCallback callback, TaskContinuation continuation) {
        super(2, continuation);
        this.viewModel = billingManager;
        this.callback = callback;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new LaunchCollectorContinuation(this.viewModel, this.callback, continuation);
    }

    /**
     * Builds a fresh copy through create and runs it at once, returning Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchCollectorContinuation block = (LaunchCollectorContinuation) create(scope, (TaskContinuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // If the resumed value is a failure, it is rethrown before any billing work starts.
        ResultUtils.throwOnFailure(obj);
        BillingManager billingManager = this.viewModel;
        billingManager.getBillingClient().execute(new IndexedAction(3, billingManager, this.callback));
        return Unit.INSTANCE;
    }
}
