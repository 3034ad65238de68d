package unnamed;

/** Where errors go that no observer can take any more: the thread's uncaught-exception handler. */
public final class ErrorHooks {
    private ErrorHooks() {
    }

    public static void onError(Throwable e) {
        e.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, e);
        }
    }
}
