package unnamed;

/**
 * A parsed value that renders back to its text.
 */
public interface Value {
    String getValue();
}
