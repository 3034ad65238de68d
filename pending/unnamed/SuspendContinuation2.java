/*
 * Resumption state for SyncHelper.syncData: invokeSuspend saves the resumed result, sets the top
 * bit of label and calls syncData again with this object.
 */
package unnamed;

public final class SuspendContinuation2 extends InterceptedContinuation {
    public Object result;
    public int label;
    public final SyncHelper owner;

    public SyncHelper savedHelper;

    public FloatingDialog savedDialog;

    public SuspendContinuation2(SyncHelper syncHelper, Continuation2 continuation) {
        super(continuation);
        this.owner = syncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncHelper.syncData(this.owner, null, this);
    }
}
