package unnamed;

/**
 * A queue of tasks run one after another: runNext starts the next queued task, if any.
 */
public interface TaskQueue {
    void runNext();
}
