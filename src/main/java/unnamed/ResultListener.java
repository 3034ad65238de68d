package unnamed;

/** Gets the result of a background call, on the thread it was posted to. */
public interface ResultListener {
    void onResult(Object result);
}
