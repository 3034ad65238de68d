package unnamed;

/** A compiled string template's opening: a builder holding the first five pieces in order. */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
