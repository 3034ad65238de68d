/*
 * Runs one resumption of a dispatched coroutine as a scheduler task. run() casts the subclass's
 * delegate to DispatchedContinuation, installs its thread context and resumes the inner
 * continuation with success, failure or the job's cancellation cause. Subclasses supply the
 * delegate, the taken state and the cancellation hook. Anything thrown while resuming or from
 * afterTask is wrapped in CoroutinesInternalError and reported to the context's exception handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.Task

/**
 * 协程任务基类
 *
 * @property resumeMode 协程暂停/恢复模式
 */
internal abstract class DispatchedTaskBase<T>(var resumeMode: Int) : Task(0L, NonBlockingContext) {
    abstract fun getDelegate(): Continuation<T>

    /**
     * A CompletedExceptionally state yields its cause; any other state, null included, yields null
     * and is treated as success.
     */
    open fun exceptionOf(takenState: Any?): Throwable? = (takenState as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun getSuccessfulResult(takenState: Any?): T = takenState as T

    abstract fun handleCancellation(state: Any?, cancellationException: CancellationException)

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            // When both throw, the afterTask failure is attached to the resume failure as
            // suppressed, so neither is lost.
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        // The early return above ensures at least one of the two is non-null, so the !! cannot
        // fail here.
        val e = CoroutinesInternalError(reason, cause!!)
        handleCoroutineException(getDelegate().context, e)
    }

    abstract fun getTakenState(): Any?

    @Suppress("UNCHECKED_CAST")
    final override fun run() {
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = getDelegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val context = continuation.context
            val oldValue = updateThreadContext(context, delegate.countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
            // completion to update.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val jobContext = continuation.context
                val state = getTakenState()
                val exception = exceptionOf(state)

                // The job is consulted only for a successful state in a cancellable mode; an
                // exceptional state resumes with its own exception even when the job is already
                // cancelled.
                val job = if (exception == null && resumeMode.isCancellableMode) jobContext[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    // The subclass sees the state before the continuation is resumed with the
                    // job's cancellation cause.
                    handleCancellation(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                    }
                }
            } finally {
                // The old thread context is restored unless an undispatched completion reports
                // that it must not be cleared yet.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // Any throwable from this call is reported as the finally exception.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
