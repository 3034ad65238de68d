package unnamed;

import java.util.concurrent.Executor;

/** Where acknowledgement bookkeeping runs; DEFAULT runs it at once on the calling thread. */
public final class AckExecutor implements Executor {
    public static final AckExecutor DEFAULT = new AckExecutor();

    private AckExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
