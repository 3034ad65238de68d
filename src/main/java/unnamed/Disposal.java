package unnamed;

/** Something running that can be stopped, such as a subscription. */
public interface Disposal {
    void dispose();

    boolean isDisposed();
}
