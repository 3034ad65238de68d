/*
 * Reader over an okio BufferedSource that decodes lazily. The first read asks CharsetDetector for
 * a charset, given the source and the fallback charset, and wraps the source's input stream in one
 * InputStreamReader that later reads share. close sets isClosed and closes the InputStreamReader
 * if one was made, or the source otherwise.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.BufferedSource;

public final class SourceCharsetReader extends Reader {
    public boolean isClosed;
    public InputStreamReader reader;
    public final BufferedSource byteSource;
    public final Charset charset;

    public SourceCharsetReader(BufferedSource source, Charset charset) {
        NullChecks.checkNotNullParameter(source, "source");
        NullChecks.checkNotNullParameter(charset, "charset");
        this.byteSource = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        // The flag is set before closing, so later reads fail even if the close below throws.
        this.isClosed = true;
        InputStreamReader inputStreamReader = this.reader;
        if (inputStreamReader != null) {
            inputStreamReader.close();
        } else {
            this.byteSource.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int offset, int length) throws IOException {
        NullChecks.checkNotNullParameter(cbuf, "cbuf");
        if (!this.isClosed) {
            if (this.reader == null) {
                InputStreamReader inputStreamReader = new InputStreamReader(this.byteSource.inputStream(), CharsetDetector.detect(this.byteSource, this.charset));
                this.reader = inputStreamReader;
            }
            InputStreamReader inputStreamReader2 = this.reader;
            // Returns the count read, or -1 at the end of the stream, as InputStreamReader does.
            return inputStreamReader2.read(cbuf, offset, length);
        }
        throw new IOException("Stream closed");
    }
}
