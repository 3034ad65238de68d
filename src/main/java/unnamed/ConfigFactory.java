/*
 * Zero-argument lambda that builds a new Config on each invocation, with a callback bound to the
 * parent owner.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConfigFactory extends Lambda implements Function0 {

    final ConfigOwner parent;

    public ConfigFactory(ConfigOwner parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public final Config invoke() {
        return new Config(6.0, true, new ConfigOwnerCallback(parent));
    }
}
