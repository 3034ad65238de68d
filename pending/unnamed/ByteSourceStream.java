/*
 * Adapts one of two byte sources to java.io.InputStream, with the mode fixed at construction
 * deciding how every call behaves. In mode 0 the source is a ByteQueue that is read directly, so
 * reads drain bytes already held and report end of stream once it is empty. Any other mode treats
 * the source as a BufferedByteInput: when its buffer is empty, it is refilled from the underlying
 * source in chunks of up to 8192 bytes. On a buffered source marked closed, available and reads
 * throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ByteSourceStream extends InputStream {
    // 0 reads straight from a byte queue, any other value from a buffered input
    public final int mode;
    public final ByteInput source;

    /**
     * The int picks the mode and therefore the class the source is cast to on each call, so a
     * mismatched pair fails with ClassCastException on first use.
     */
    public ByteSourceStream(ByteInput source, int i) {
        this.mode = i;
        this.source = source;
    }

    private final void noOp() {
    }

    public final int available() throws IOException {
        switch (this.mode) {
            case 0:
                // The size is capped at Integer.MAX_VALUE before the cast, because
                // InputStream.available must return an int.
                return (int) Math.min(((ByteQueue) this.source).size, Integer.MAX_VALUE);
            default:
                BufferedByteInput bufferedInput = (BufferedByteInput) this.source;
                if (!bufferedInput.closed) {
                    // Only bytes already in the buffer are counted, and no refill is attempted
                    // here.
                    return (int) Math.min(bufferedInput.buffer.size, Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    public final void close() {
        switch (this.mode) {
            case 0:
                // Closing a direct queue does nothing, and reads in mode 0 never check a closed
                // state.
                return;
            default:
                ((BufferedByteInput) this.source).close();
                return;
        }
    }

    public final int read() throws IOException {
        switch (this.mode) {
            case 0:
                ByteQueue queue = (ByteQueue) this.source;
                if (queue.size > 0) {
                    // Masking with 255 maps a signed byte such as -1 to 255, so results stay in
                    // 0..255 and never collide with the -1 end-of-stream value.
                    return queue.readByte() & 255;
                }
                return -1;
            default:
                BufferedByteInput bufferedInput = (BufferedByteInput) this.source;
                if (!bufferedInput.closed) {
                    ByteQueue buffer = bufferedInput.buffer;
                    // If the buffer is empty, one refill of up to 8192 bytes is tried, and -1 from
                    // that read means end of stream.
                    if (buffer.size != 0 || bufferedInput.source.read(buffer, 8192) != -1) {
                        return bufferedInput.buffer.readByte() & 255;
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                return this.source + ".inputStream()";
            default:
                return this.source + ".inputStream()";
        }
    }

    public final int read(byte[] bytes, int offset, int byteCount) throws IOException {
        switch (this.mode) {
            case 0:
                Checks.checkNotNullParameter(bytes, "sink");
                // Mode 0 hands the whole read to the queue, including its result when the queue is
                // empty.
                return ((ByteQueue) this.source).read(bytes, offset, byteCount);
            default:
                Checks.checkNotNullParameter(bytes, "data");
                BufferedByteInput bufferedInput = (BufferedByteInput) this.source;
                if (!bufferedInput.closed) {
                    // The offset and count are checked against the array length before the buffer
                    // is touched or refilled.
                    WebViewUtils.checkOffsetAndCount(bytes.length, offset, byteCount);
                    ByteQueue buffer = bufferedInput.buffer;
                    if (buffer.size != 0 || bufferedInput.source.read(buffer, 8192) != -1) {
                        return bufferedInput.buffer.read(bytes, offset, byteCount);
                    }
                    return -1;
                }
                throw new IOException("closed");
        }
    }
}
