package unnamed;

/**
 * Declares no members of its own beyond BaseMarker.
 */
public interface EmptyMarker extends BaseMarker {
}
