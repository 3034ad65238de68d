package unnamed;

/**
 * Delivers a value to its receiver. Case 19: a background call's result to its {@link ResultListener}.
 * Case 23: runs a task of a {@link TaskQueue}, then starts the queue's next task.
 */
public final class ResultDelivery implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object value;

    public ResultDelivery(int kind, Object receiver, Object value) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 23) {
            // Case 23: one task of a SerialExecutor; the next queued task starts when it ends,
            // even when it throws.
            try {
                ((Runnable) value).run();
            } finally {
                ((TaskQueue) receiver).runNext();
            }
            return;
        }
        ((ResultListener) receiver).onResult(value);
    }
}
