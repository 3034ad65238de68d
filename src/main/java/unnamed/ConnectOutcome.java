package unnamed;

/** How a connection step ended: a follow-up plan to try, a failure, or neither (go on). */
public final class ConnectOutcome {
    public final ConnectPlan nextPlan;
    public final Throwable failure;

    public ConnectOutcome(ConnectPlan nextPlan, Throwable failure) {
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
