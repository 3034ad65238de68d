/*
 * A stateless queue handle that is always empty: poll returns null, clear and dispose do nothing,
 * and offer throws, so nothing can ever be added. Both constants behave the same.
 */
package unnamed;

enum NoOpDisposable implements QueueHandle {
    INSTANCE,
    NEVER;

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int fusionMode() {
        return 2;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void dispose() {
    }
}
