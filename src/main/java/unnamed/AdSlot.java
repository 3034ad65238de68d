package unnamed;

/** Where an ad is loaded for: its ad unit id. */
public final class AdSlot {
    public final String unitId;

    public AdSlot(String unitId) {
        this.unitId = unitId;
    }
}
