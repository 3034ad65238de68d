/*
 * Presents a cache snapshot as an HTTP response body. The body stream is the snapshot's second
 * source, wrapped in a SnapshotForwardingSource that points back at this object and then buffered.
 * The length and media type are parsed on each call from the header strings given at construction,
 * and either header may be null.
 */
package unnamed;

public final class ResponseBodyImpl extends HttpBody {

    public final String contentLengthHeader;

    public final String contentTypeHeader;
    public final BufferedByteSource bodySource;
    public final CacheSnapshot response;

    public ResponseBodyImpl(CacheSnapshot response, String contentType, String contentLength) {
        this.response = response;
        this.contentTypeHeader = contentType;
        this.contentLengthHeader = contentLength;
        // The source at index 1 is taken as the body, and the cast requires it to be a DataSource.
        DataSource body = (DataSource) response.sources.get(1);
        SnapshotForwardingSource forwardingSource = new SnapshotForwardingSource(body, this);
        this.bodySource = IoBuffers.buffer(forwardingSource);
    }

    @Override
    public final long contentLength() {
        // The result is -1 when the header is absent or is not a valid long; for example "abc"
        // gives -1 and "512" gives 512.
        long j = -1;
        String str = this.contentLengthHeader;
        if (str != null) {
            byte[] bArr = HttpUtil.EMPTY_BYTES;
            try {
                j = Long.parseLong(str);
            } catch (NumberFormatException unused) {
            }
        }
        return j;
    }

    @Override
    public final MediaTypeValue contentType() {
        String str = this.contentTypeHeader;
        if (str != null) {
            TextPattern pattern = MediaTypeParser.typePattern;
            // A header that fails to parse gives null instead of an exception, the same as a
            // missing header.
            try {
                return MediaTypeParser.parse(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final ByteSource source() {
        return this.bodySource;
    }
}
