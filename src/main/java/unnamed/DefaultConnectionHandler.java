package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

/** The default handler of an HTTP/2 connection: it refuses every stream the peer opens. */
public final class DefaultConnectionHandler extends ConnectionHandler {
    @Override
    public void handle(Http2Stream stream) {
        stream.closeLater(ErrorCode.REFUSED_STREAM);
    }
}
