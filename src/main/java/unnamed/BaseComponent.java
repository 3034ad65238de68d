package unnamed;

/** Base of components that may be wrapped by a DelegatingWrapper. */
public abstract class BaseComponent {
}
