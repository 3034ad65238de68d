/*
 * Continuation frame for SuspendInvocationHost.run: invokeSuspend stores the resumed result, sets
 * the sign bit of state with Integer.MIN_VALUE, then re-enters run with this same frame.
 */
package unnamed;

public final class SuspendInvocation extends el0 {
    public ObjectHolder delegate;
    public Object result;

    public int state;

    public SuspendInvocation(final dl0 $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;

        return SuspendInvocationHost.run(null, null, this);
    }
}
