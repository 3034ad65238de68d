/*
 * serializer() returns the shared SerializerSingleton.INSTANCE; the et0-taking constructor only
 * delegates to the private one.
 */
package unnamed;

public final class SerializerCompanion3 {

    private SerializerCompanion3() {
    }

    public final me2 serializer() {
        return SerializerSingleton.INSTANCE;
    }

    public SerializerCompanion3(et0 defaultConstructorMarker) {
        this();
    }
}
