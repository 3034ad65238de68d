package unnamed;

/** Ties a source handle to the role given by kind. */
public final class TaggedBinding {
    public final SourceHandle source;
    public final int kind;

    public TaggedBinding(SourceHandle source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
