package unnamed;

/** One served ad: the creative and the serving event it came with (ad SDK stand-in). */
public final class Advertisement {
    public final String placementId;
    public final String creativeId;
    public final String eventId;

    public Advertisement(String placementId, String creativeId, String eventId) {
        this.placementId = placementId;
        this.creativeId = creativeId;
        this.eventId = eventId;
    }
}
