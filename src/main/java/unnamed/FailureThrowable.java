package unnamed;

/** The shared throwable of a future's failure marker: it keeps no stack trace. */
public final class FailureThrowable extends Throwable {
    public final int kind;

    public FailureThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
