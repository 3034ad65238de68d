package unnamed;

public abstract class ConnectionHandler {
    public static final DefaultConnectionHandler DEFAULT = new DefaultConnectionHandler();

    public abstract void handle(MultiplexedStream stream);

    /**
     * The default only rejects null arguments. Subclasses may override it to apply the settings.
     */
    public void configure(MultiplexedConnection muxedConnection, PeerSettings settings) {
        Checks.checkNotNullParameter(muxedConnection, "connection");
        Checks.checkNotNullParameter(settings, "settings");
    }
}
