package unnamed;

/**
 * A continuation that can also be cancelled, asked whether it is active, and resumed in steps
 * through resume tokens.
 */
public interface ResumableContinuation extends SuspendContinuation {
    boolean cancel(Throwable cause);

    ResumeToken tryResume(OneArgFunction handler, Object value);

    void completeResume(Object token);

    boolean isActive();

    void resume(CoroutineDispatcherHolder dispatcherHolder);

    ResumeToken tryResumeWithException(Throwable exception);
}
