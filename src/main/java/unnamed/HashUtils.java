package unnamed;

/** Outlined pieces of compiled Kotlin data classes: one hashCode step and the toString opening. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value.hashCode()) * multiplier, the step a data class's hashCode repeats per field. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The billing product type's name: 1 is "inapp", 2 is "subs". */
    public static String productTypeName(int type) {
        switch (type) {
            case 1:
                return "inapp";
            case 2:
                return "subs";
            default:
                return "null";
        }
    }
}
