package unnamed;

import java.util.ArrayList;

/** Checks of HTTP header names and values (OkHttp's rules) and the unchecked add of a pair to a header builder. */
public final class HeaderChecks {
    private HeaderChecks() {
    }

    /** A name is not empty and holds only visible ASCII (0x21 to 0x7e). */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A value holds tabs and printable ASCII (0x20 to 0x7e) only. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** Adds the pair to the builder's name/value list; the value is trimmed. */
    @SuppressWarnings("unchecked")
    public static void addUnchecked(ComponentWrapper builder, String name, String value) {
        ArrayList<String> namesAndValues = (ArrayList<String>) builder.target;
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
    }
}
