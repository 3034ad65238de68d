package unnamed;

/** How many reports of a batch were accepted. */
public final class BatchResult {
    public final int accepted;

    public BatchResult(int accepted) {
        this.accepted = accepted;
    }
}
