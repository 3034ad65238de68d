package unnamed;

/** Delivers a value to its receiver. Case 19: a background call's result to its {@link ResultListener}. */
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
        ((ResultListener) receiver).onResult(value);
    }
}
