package unnamed;

/** The state of a data store's value (DataStoreValue once read). */
public abstract class DataStoreState {
}
