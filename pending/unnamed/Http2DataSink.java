/*
 * Buffers outgoing bytes for one stream and hands them to the stream's connection in chunks no
 * larger than its remaining write window. write, flush and close all send through emitFrame, and
 * close ends the stream with its last data frame or an empty one. Window accounting and the closed
 * flag change only under the stream's monitor; the connection write runs outside it.
 */
package unnamed;

public final class Http2DataSink implements DataSink {
    public final FramedStream stream;
    public final DataBuffer sendBuffer;
    /**
     * When true, emitFrame does not wait for window space and close writes nothing before marking
     * itself closed.
     */
    public final boolean finished;
    /**
     * Read and set under the stream's monitor; once true, close returns early and emitFrame stops
     * waiting.
     */
    public boolean closed;

    public Http2DataSink(FramedStream stream, boolean finished) {
        this.stream = stream;
        this.sendBuffer = new DataBuffer();
        this.finished = finished;
    }

    // Writes as much buffered data as the stream's write window allows.
    public final void emitFrame(boolean endStream) {
        FramedStream stream = this.stream;
        long count;
        boolean lastFrame;
        synchronized (stream) {
            stream.writeTimeout.enter();
            try {
                // Waits while the window is used up; a nonzero stream error code ends the wait
                // early.
                while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.finished && !this.closed) {
                    int errorCode;
                    synchronized (stream) {
                        errorCode = stream.errorCode;
                    }
                    if (errorCode != 0) {
                        break;
                    }
                    stream.waitForIo();
                }
            } finally {
                stream.writeTimeout.exitAndThrowIfTimedOut();
            }
            stream.checkOutputOpen();
            // Example: maximum 65535, total 60000 and 10000 bytes buffered give a 5535-byte frame.
            count = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.sendBuffer.size);
            // Reserved before the monitor is released, so concurrent writers cannot claim the same
            // window bytes.
            stream.writeBytesTotal += count;
            // True only if this frame empties the buffer; in the example above it stays false.
            lastFrame = endStream && count == this.sendBuffer.size;
        }
        this.stream.writeTimeout.enter();
        try {
            FramedStream current = this.stream;
            current.connection.writeData(current.id, lastFrame, this.sendBuffer, count);
        } finally {
            this.stream.writeTimeout.exitAndThrowIfTimedOut();
        }
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        HeaderSet emptyHeaders = InternalUtil.EMPTY_HEADERS;
        DataBuffer sendBuffer = this.sendBuffer;
        sendBuffer.write(source, byteCount);
        // Each emitFrame sends as much as the window allows, so this repeats only while the window
        // leaves 16384 or more bytes buffered.
        while (sendBuffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public void flush() {
        FramedStream stream = this.stream;
        HeaderSet emptyHeaders = InternalUtil.EMPTY_HEADERS;
        synchronized (stream) {
            stream.checkOutputOpen();
        }
        while (this.sendBuffer.size > 0L) {
            emitFrame(false);
            this.stream.connection.flush();
        }
    }

    @Override
    public void close() {
        FramedStream stream = this.stream;
        HeaderSet emptyHeaders = InternalUtil.EMPTY_HEADERS;
        boolean noError;
        synchronized (stream) {
            if (this.closed) {
                return;
            }
            synchronized (stream) {
                // Captured under the monitor; the empty end-of-stream frame goes out only when no
                // error is set.
                noError = stream.errorCode == 0;
            }
        }
        if (!this.finished) {
            if (this.sendBuffer.size > 0L) {
                // The last emitted frame ends the stream.
                while (this.sendBuffer.size > 0L) {
                    emitFrame(true);
                }
            } else if (noError) {
                FramedStream current = this.stream;
                current.connection.writeData(current.id, true, null, 0L);
            }
        }
        FramedStream lockTarget = this.stream;
        synchronized (lockTarget) {
            this.closed = true;
            // Wakes threads waiting on the stream's monitor once closed is set.
            lockTarget.notifyAll();
        }
        this.stream.connection.flush();
        this.stream.cancelIfNecessary();
    }
}
