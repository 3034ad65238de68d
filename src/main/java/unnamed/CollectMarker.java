package unnamed;

/** A mutable int shared with a lambda (the next free index while elements are collected). */
public final class CollectMarker {
    public int value;
}
