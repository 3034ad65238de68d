package unnamed;

import java.io.IOException;

public final class ExceptionRecordingSource extends DelegatingSource {
    final ExceptionCatchingBody owner;

    public ExceptionRecordingSource(ExceptionCatchingBody body, BufferedInput input) {
        super(input);
        this.owner = body;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) throws IOException {
        Checks.checkNotNullParameter(sink, "sink");
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            // The failure is recorded on the owner before rethrowing. The owner then keeps the
            // exception even if the caller swallows it.
            this.owner.setThrownException(e);
            throw e;
        }
    }
}
