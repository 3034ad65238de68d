package unnamed;

/** Outcome of processing a report: whether it succeeded and a message. */
public final class ProcessingResult {
    public final boolean success;
    public final String message;

    public ProcessingResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
