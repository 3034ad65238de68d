package unnamed;

/**
 * Collects primitive values into a growing array (kotlinx.serialization's PrimitiveArrayBuilder,
 * whose members are internal there).
 */
public abstract class PrimitiveArrayAccumulator {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getPosition();
}
