package unnamed;

/** The delegated property a preference value belongs to (Kotlin's KProperty as Kotpref sees it). */
public interface PropertyRef {
    String getName();
}
