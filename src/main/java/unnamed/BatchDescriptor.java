package unnamed;

/** Which batch of reports a batch result belongs to. */
public final class BatchDescriptor {
    public final String batchId;

    public BatchDescriptor(String batchId) {
        this.batchId = batchId;
    }
}
