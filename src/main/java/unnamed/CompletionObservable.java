package unnamed;

/** A loading rewarded ad that reports its load through the callback set on it. */
public final class CompletionObservable {
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
