package unnamed;

/** A call in flight; canceled is set once it is cancelled. */
public class ActiveCall {
    public volatile boolean canceled;
}
