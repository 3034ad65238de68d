package unnamed;

/** Compiled string-template pieces: start a builder, or append the last two pieces and finish. */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static StringBuilder newBuilder(String first) {
        return new StringBuilder(first);
    }

    public static String finish(StringBuilder builder, String second, String last) {
        return builder.append(second).append(last).toString();
    }
}
