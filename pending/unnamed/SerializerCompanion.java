/*
 * Companion object whose serializer() always returns the shared ModelSerializer instance.
 */
package unnamed;

public final class SerializerCompanion {
    private SerializerCompanion() {
    }

    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

    public SerializerCompanion(ConstructorMarker marker) {
        this();
    }
}
