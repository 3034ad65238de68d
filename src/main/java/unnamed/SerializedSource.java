package unnamed;

/** What a serialized holder is replaced by when it is read back. */
public interface SerializedSource {
    Object resolve();
}
