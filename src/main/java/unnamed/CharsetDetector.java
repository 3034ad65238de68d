package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/**
 * Picks the charset of a byte source: a byte order mark at its start wins (and is consumed),
 * otherwise the given default.
 */
public final class CharsetDetector {
    private CharsetDetector() {
    }

    public static Charset detect(BufferedSource source, Charset defaultCharset) throws IOException {
        return okhttp3.internal.Util.readBomAsCharset(source, defaultCharset);
    }
}
