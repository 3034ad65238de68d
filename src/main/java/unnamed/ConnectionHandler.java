/*
 * Base for handlers of HTTP/2 connections: subclasses must handle each incoming stream, while
 * configure is an optional hook that receives the connection and its settings.
 */
package unnamed;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public abstract class ConnectionHandler {
    /**
     * Shared default instance.
     */
    public static final DefaultConnectionHandler DEFAULT = new DefaultConnectionHandler();

    public abstract void handle(Http2Stream stream);

    public void configure(Http2Connection muxedConnection, Settings settings) {
        Checks.checkNotNullParameter(muxedConnection, "connection");
        // The base implementation only checks its arguments and otherwise does nothing.
        Checks.checkNotNullParameter(settings, "settings");
    }
}
