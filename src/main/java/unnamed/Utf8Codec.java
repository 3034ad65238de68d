package unnamed;

import okio.ByteString;

/**
 * Decodes bytes as UTF-8 text.
 */
public final class Utf8Codec {
    private Utf8Codec() {
    }

    public static String decode(ByteString bytes) {
        return bytes.utf8();
    }
}
