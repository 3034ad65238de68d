/*
 * Abstract FlagSet base that only defines a DEFAULT_MODE constant, set to 0.
 */
package unnamed;

public abstract class BaseLayoutFlags extends FlagSet {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
