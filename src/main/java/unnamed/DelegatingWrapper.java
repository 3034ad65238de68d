/*
 * Abstract base for components that hold another BaseComponent to forward to, with the delegate
 * fixed at construction.
 */
package unnamed;

public abstract class DelegatingWrapper extends BaseComponent {
    public final BaseComponent delegate;

    public DelegatingWrapper(BaseComponent delegate) {
        this.delegate = delegate;
    }
}
