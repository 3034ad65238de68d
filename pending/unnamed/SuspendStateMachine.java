/*
 * Holds resume state for SuspendingLoader.load: invokeSuspend stores the result, marks stateFlags,
 * and re-enters load with this object.
 */
package unnamed;

public final class SuspendStateMachine extends InterceptedContinuation {
    public SuspendingLoader spilledLoader;
    public Object result;
    public int stateFlags;
    public final SuspendingLoader this$0;

    public SuspendStateMachine(SuspendingLoader suspendingLoader, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = suspendingLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateFlags and keeps the lower bits.
        this.stateFlags |= Integer.MIN_VALUE;
        return SuspendingLoader.load(this.this$0, this);
    }
}
