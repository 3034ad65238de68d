/*
 * Serialization proxy: after deserialization, readResolve replaces this holder with whatever its
 * resolver's resolve() returns.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedHolder implements Serializable {
    private static final long serialVersionUID = 1L;
    public final SerializedSource resolver;

    public SerializedHolder(SerializedSourceImpl serializedSource) {
        this.resolver = serializedSource;
    }

    public Object readResolve() {
        return this.resolver.resolve();
    }
}
