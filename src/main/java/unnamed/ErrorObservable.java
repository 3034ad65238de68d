package unnamed;

/** A loading full-screen ad that reports its load through the callback set on it. */
public final class ErrorObservable {
    public Object callback;

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
