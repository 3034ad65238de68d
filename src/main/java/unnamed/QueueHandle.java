package unnamed;

/** A disposable queue that a consumer may fuse with: offer and poll values, with the fusion mode it supports. */
public interface QueueHandle {
    boolean isEmpty();

    void clear();

    int fusionMode();

    boolean offer(Object value);

    Object poll();

    void dispose();
}
