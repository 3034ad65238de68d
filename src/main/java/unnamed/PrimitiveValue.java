package unnamed;

/** A JSON primitive: its content as text. */
public abstract class PrimitiveValue {
    public abstract String getContent();
}
