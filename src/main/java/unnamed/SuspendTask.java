/*
 * Coroutine body that does no work. invoke creates a fresh instance through create, always with
 * arity 2 whatever this instance was built with, runs invokeSuspend with Unit and returns Unit.
 * invokeSuspend only rethrows a failure passed in as its result and otherwise returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SuspendTask(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope; anything else fails the cast.
        SuspendTask task = (SuspendTask) this.create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
