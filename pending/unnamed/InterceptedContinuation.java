/*
 * Base continuation that caches an intercepted view of itself, built from the interceptor in its
 * context. intercepted() builds the wrapper on first use, wrapping this object in an
 * InterceptedTask when the context holds a DispatchInterceptor and using this object otherwise.
 * releaseIntercepted() then frees any cancellable state held by that wrapper and stores a
 * completion marker in the shared field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends ContinuationBase {

    // Intercepted continuation
    private transient Continuation2<Object> intercepted;

    public InterceptedContinuation(Continuation2<Object> completion,
                                                               ContinuationContext context) {
        super(completion);
        this._context = context;
    }

    private final ContinuationContext _context;

    @Override
    public ContinuationContext getContext() {
        ContinuationContext _context = this._context;
        Checks.checkNotNull(_context);
        return _context;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2<Object> intercepted = this.intercepted;
        if (intercepted == null) {
            DispatchInterceptor interceptor = (DispatchInterceptor) getContext().get(ContextKeys.INTERCEPTOR_KEY);
            if (interceptor != null) {
                // The interceptor is cast straight to Dispatcher, so an interceptor that is not
                // also a Dispatcher causes a ClassCastException.
                Dispatcher dispatcher = (Dispatcher) interceptor;
                intercepted = new InterceptedTask(dispatcher, this);
            } else {
                intercepted = this;
            }
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<?> intercepted = this.intercepted;
        // When intercepted() was never called or resolved to this object, there is nothing to
        // release, but the field is still overwritten with the marker below.
        if (intercepted != null && intercepted != this) {
            ContextElement element = getContext().get(ContextKeys.INTERCEPTOR_KEY);
            Checks.checkNotNull(element);
            InterceptedTask task = (InterceptedTask) intercepted;
            AtomicReferenceFieldUpdater updater;
            // wait while the reusable state is still claimed
            do {
                updater = InterceptedTask.REUSABLE_UPDATER;
            } while (updater.get(task) == Symbols.CLAIMED);
            Object state = updater.get(task);
            CancellableTask cancellable;
            if (state instanceof CancellableTask) {
                cancellable = (CancellableTask) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.release();
            }
        }
        // The marker is non-null, so a later intercepted() returns it instead of building a new
        // wrapper.
        this.intercepted = CompletedMarker.INSTANCE;
    }

    public InterceptedContinuation(Continuation2<Object> completion) {
        // With a null completion the context is null, and getContext() then passes null to
        // Checks.checkNotNull.
        this(completion, completion != null ? completion.getContext() : null);
    }
}
