package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Tells its observer at most once that the job ended. Once disposed (or ended) it tells nothing
 * more; the reference holds what to release then.
 */
public final class DisposableEmitter extends AtomicReference<Object> implements Disposal {
    public final CompletionObserver downstream;

    public DisposableEmitter(CompletionObserver downstream) {
        this.downstream = downstream;
    }

    /** Tells the observer the job finished, unless it was disposed or already ended. */
    public void onComplete() {
        if (get() == DisposalState.DISPOSED) {
            return;
        }
        Object previous = getAndSet(DisposalState.DISPOSED);
        if (previous == DisposalState.DISPOSED) {
            return;
        }
        try {
            downstream.onComplete();
        } finally {
            if (previous != null) {
                ((Disposal) previous).dispose();
            }
        }
    }

    @Override
    public void dispose() {
        Object previous = getAndSet(DisposalState.DISPOSED);
        if (previous != null && previous != DisposalState.DISPOSED) {
            ((Disposal) previous).dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposalState.DISPOSED;
    }
}
