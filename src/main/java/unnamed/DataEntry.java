package unnamed;

/** One keyed value of a data store, handed to a BiConsumer with its key. */
public final class DataEntry {
}
