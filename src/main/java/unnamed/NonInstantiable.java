/*
 * Constructible only through the DefaultConstructorMarker overload, which delegates to the private
 * constructor.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NonInstantiable {

    private NonInstantiable() {}

	public NonInstantiable(DefaultConstructorMarker marker) {
		this();
	}
}
