/*
 * Placeholder value holder for a value that is still loading. getSize, isActive and get forward to
 * a volatile delegate, while setValue feeds a SettableValue that waitForValue reads through
 * FutureUtils.awaitValue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public final class PendingValueHolder implements ValueHolder {

    public final SettableValue settableResult;
    public final LockState lock;
    public volatile ValueHolder delegate;

    public PendingValueHolder(ValueHolder initial) {
        this.settableResult = new SettableValue();
        this.lock = new LockState(0);
        // A null initial holder falls back to ValueHolders.UNSET, so the forwarding calls never
        // see a null delegate.
        this.delegate = (initial != null) ? initial : ValueHolders.UNSET;
    }

    @Override
    public void setValue(Object value) {
        // A non-null value completes settableResult and leaves the delegate unchanged; null
        // instead resets the delegate to UNSET.
        if (value != null) {
            this.settableResult.set(value);
        } else {
            this.delegate = ValueHolders.UNSET;
        }

    }

    @Override
    public ValueHolder attach(ReferenceQueue queue, Object resource, ReferenceEntry listener) {
        // Ignores the queue, resource and listener and keeps this holder as it is.
        return this;
    }

    @Override
    public boolean isLoading() {
        // Always true, since this is always a PendingValueHolder.
        return true;
    }

    @Override
    public int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }

    @Override
    public ReferenceEntry getRequest() {
        return null;
    }

    @Override
    public Object waitForValue() throws ExecutionException {
        return FutureUtils.awaitValue(this.settableResult);
    }
}
