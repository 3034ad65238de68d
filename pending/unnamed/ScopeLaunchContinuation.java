/*
 * A two-argument suspend block that launches an OwnerTask for its NativeAdViewHolder on the main
 * dispatcher in the application-wide scope, then returns without waiting for it. Each call to
 * invoke builds a fresh copy through create, so each run gets its own continuation.
 */
package unnamed;
import kotlin.Unit;

public final class ScopeLaunchContinuation extends SuspendBlock implements SuspendFunction2 {
    public final NativeAdViewHolder owner;

    public ScopeLaunchContinuation(NativeAdViewHolder nativeAdViewHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = nativeAdViewHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ScopeLaunchContinuation(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScopeLaunchContinuation) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown here, before anything is
        // launched.
        ResultChecks.throwOnFailure(obj);
        AppScope scope = AppScope.INSTANCE;
        DispatcherBase defaultDispatcher = DispatcherProvider.defaultDispatcher;
        OwnerTask task = new OwnerTask(this.owner, null);
        // Whatever launch returns is discarded, so this block completes with Unit at once.
        Coroutines.launch(scope, MainDispatcherHolder.dispatcher, null, task, 2);
        return Unit.INSTANCE;
    }
}
