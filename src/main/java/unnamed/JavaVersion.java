/*
 * Parses the java.version property once, at class load, into a major version number. The number
 * falls back to the leading digits and then to 6 when nothing parses.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int majorVersion = parseMajorVersion(System.getProperty("java.version"));

    private static int parseMajorVersion(final String s) {
        int int1;
        try {
            final String[] split = s.split("[._]");
            int1 = Integer.parseInt(split[0]);
            // Legacy strings put the major number second: "1.8.0_292" splits into 1, 8, 0, 292 and
            // yields 8, while "17.0.2" yields 17.
            if (int1 == 1 && split.length > 1) {
                int1 = Integer.parseInt(split[1]);
            }
        }
        catch (final NumberFormatException ex) {
            int1 = -1;
        }
        if (int1 == -1) {
            int1 = -1;
            try {
                // Fall back to the leading digits of the version string.
                final StringBuilder sb = new StringBuilder();
                // For a string such as "21-ea" the first parse fails on "21-ea", and this loop
                // collects "21".
                for (int n2 = 0; n2 < s.length(); n2++) {
                    final char char1 = s.charAt(n2);
                    if (!Character.isDigit(char1)) {
                        break;
                    }
                    sb.append(char1);
                }
                int1 = Integer.parseInt(sb.toString());
            }
            catch (final NumberFormatException ex) {
            }
        }
        // A string with no leading digit leaves an empty builder; its parse fails, so the value
        // stays -1 and becomes 6.
        return int1 == -1 ? 6 : int1;
    }
}
