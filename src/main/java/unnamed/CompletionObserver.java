package unnamed;

/** Observes a job that ends once, either finished or failed. */
public interface CompletionObserver {
    void onSubscribe(Disposal disposal);

    void onComplete();

    void onError(Throwable e);
}
