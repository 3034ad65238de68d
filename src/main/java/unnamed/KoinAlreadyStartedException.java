package unnamed;

/** Thrown when the app's Koin container is started a second time in one process. */
public final class KoinAlreadyStartedException extends IllegalStateException {
    public KoinAlreadyStartedException(String message) {
        super(message);
    }
}
