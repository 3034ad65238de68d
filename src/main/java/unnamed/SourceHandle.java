package unnamed;

/** A source that a TaggedDelegate of kind 0 wraps. */
public interface SourceHandle {
}
