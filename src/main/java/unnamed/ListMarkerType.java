package unnamed;

/**
 * Marker types for list items.
 */
public enum ListMarkerType {
    BULLET, ORDERED
}
