package unnamed;

/** Compiled string templates of three or four pieces, joined in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String of(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
