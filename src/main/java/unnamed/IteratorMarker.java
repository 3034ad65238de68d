package unnamed;

/** Marks an iterator as read-only from Kotlin's side (Kotlin's KMappedMarker). */
public interface IteratorMarker {
}
