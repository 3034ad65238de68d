/*
 * Holds the state needed to resume a collection that was suspended inside EmittingCollector.emit,
 * and re-enters emit when resumed.
 */
package unnamed;

public final class FlowCollectContinuation extends InterceptedContinuation {
    public final EmittingCollector flow;
    public EmittingCollector collectorFlow;
    public Object result;
    public int label;

    public FlowCollectContinuation(EmittingCollector collector, Continuation2 continuation2) {
        super(continuation2);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label and leaves its lower bits, the resume point, unchanged.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
