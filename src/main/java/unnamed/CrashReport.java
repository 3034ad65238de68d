package unnamed;

/** One crash report queued for sending: its id and its payload. */
public final class CrashReport {
    public final String id;
    public final String payload;

    public CrashReport(String id, String payload) {
        this.id = id;
        this.payload = payload;
    }
}
