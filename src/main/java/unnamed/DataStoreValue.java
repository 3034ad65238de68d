/*
 * Wraps a stored value with a hash recorded when the wrapper was built. checkNotMutated rehashes
 * the value and compares the result, so in-place changes made later are caught.
 */
package unnamed;

public final class DataStoreValue extends DataStoreState {

    public final Object value;
    public final int valueHash;

    public DataStoreValue(Object value, int valueHash) {
        super();
        this.value = value;
        this.valueHash = valueHash;
    }

    public final void checkNotMutated() {
        Object value = this.value;
        // A null value hashes as 0, so a null paired with valueHash 0 passes.
        boolean unchanged = (value != null ? value.hashCode() : 0) == valueHash;
        if (!unchanged) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
