/*
 * Companion holder whose serializer() always returns the shared ModelSerializer instance.
 */
package unnamed;

public final class SerializerCompanion2 {
    private SerializerCompanion2() {
    }

    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }

    public SerializerCompanion2(ConstructorMarker marker) {
        this();
    }
}
