package unnamed;

/** An app-quality session event sent through the data transport: which session started, and when. */
public final class SessionEvent {
    public final String sessionId;
    public final long timestampMillis;

    public SessionEvent(String sessionId, long timestampMillis) {
        this.sessionId = sessionId;
        this.timestampMillis = timestampMillis;
    }
}
