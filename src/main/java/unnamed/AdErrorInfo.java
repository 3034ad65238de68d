package unnamed;

/**
 * Stands in for an ad SDK's error (Vungle-style): a numeric code with an optional message and the
 * placement, creative and event it concerns.
 */
public class AdErrorInfo extends Exception {
    public final int code;
    public final String errorMessage;
    public final String placementId;
    public final String creativeId;
    public final String eventId;

    public AdErrorInfo(int code, String errorMessage, String placementId, String creativeId, String eventId) {
        super(errorMessage != null ? errorMessage : "Ad error " + code);
        this.code = code;
        this.errorMessage = errorMessage;
        this.placementId = placementId;
        this.creativeId = creativeId;
        this.eventId = eventId;
    }

    public AdErrorInfo(int code) {
        this(code, null, null, null, null);
    }
}
