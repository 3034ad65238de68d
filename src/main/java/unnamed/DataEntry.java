package unnamed;

/** One keyed value of a data store, with the time it was written. */
public final class DataEntry {
    public final Object value;
    public final long timestamp;

    public DataEntry(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
