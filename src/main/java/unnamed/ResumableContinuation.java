/*
 * A Kotlin Continuation that can also be cancelled and checked for activity, and resumed in two
 * steps: tryResume or tryResumeWithException returns a token that completeResume then takes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public interface ResumableContinuation extends Continuation {
    boolean cancel(Throwable cause);

    Object tryResume(Function1 handler, Object value);

    void completeResume(Object token);

    boolean isActive();

    void resume(CoroutineDispatcher dispatcherHolder);

    Object tryResumeWithException(Throwable exception);
}
