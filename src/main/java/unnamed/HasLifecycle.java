/*
 * Exposes a Lifecycle for any type that owns one.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

public interface HasLifecycle {

    Lifecycle getLifecycle();

}
