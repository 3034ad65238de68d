package unnamed;

public final class NonInstantiable {

    private NonInstantiable() {}

	/**
	 * The only public constructor. It needs a ConstructorMarker and just delegates to the private
	 * one.
	 */
	public NonInstantiable(ConstructorMarker marker) {
		this();
	}
}
