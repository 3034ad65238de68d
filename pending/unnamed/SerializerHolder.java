/*
 * Exposes the single ModelSerializer instance as this holder's TypeSerializer.
 */
package unnamed;

public final class SerializerHolder {
	public final TypeSerializer serializer() {
		return ModelSerializer.INSTANCE;
	}

	private SerializerHolder() {
	}

	public SerializerHolder(ConstructorMarker marker) {
		this();
	}
}
