package unnamed;

/** What a full-screen ad is loaded for (Unity SCAR adapter stand-in): placement and GMA ad unit. */
public final class AdConfiguration {
    public final String placementId;
    public final String adUnitId;

    public AdConfiguration(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }
}
