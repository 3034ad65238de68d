/*
 * Wraps a source so that any IOException thrown while reading is stored on the owning body.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import java.io.IOException;

public final class ExceptionRecordingSource extends ForwardingSource {
    final ExceptionCatchingBody owner;

    public ExceptionRecordingSource(ExceptionCatchingBody body, BufferedSource input) {
        super(input);
        this.owner = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Checks.checkNotNullParameter(sink, "sink");
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            // The exception is stored before it is rethrown, so the caller still receives it and
            // the body keeps a copy.
            this.owner.setThrownException(e);
            throw e;
        }
    }
}
