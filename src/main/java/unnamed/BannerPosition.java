package unnamed;

/** Where a banner collapses to: NONE for a plain banner, BOTTOM for the collapsible one. */
public enum BannerPosition {
    NONE,
    BOTTOM
}
