package unnamed;

import java.io.Serializable;

/** A serialized source that resolves to the value it was written with. */
public final class SerializedSourceImpl implements SerializedSource, Serializable {
    private static final long serialVersionUID = 1L;
    public final Object value;

    public SerializedSourceImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object resolve() {
        return value;
    }
}
