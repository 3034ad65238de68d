package unnamed;

/** A compiled string template that ends in a number: prefix followed by the value. */
public final class NumberConcat {
    private NumberConcat() {
    }

    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
