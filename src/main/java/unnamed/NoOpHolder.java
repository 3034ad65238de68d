/*
 * Empty holder whose public constructor accepts a Kotlin default-constructor marker and ignores
 * it.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoOpHolder {
    private NoOpHolder() {}

    public NoOpHolder(DefaultConstructorMarker marker) {
        this();
    }
}
