/*
 * Continuation that saves the value it is resumed with, sets the top bit of label, and calls back
 * into the owner's processAll with itself so processing can carry on from the stored label and
 * iterator.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendContinuation extends InterceptedContinuation {
    public Object result;
    public int label;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.processAll(null, this);
    }

    public SuspendContinuation(BatchProcessor owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final BatchProcessor owner;
}
