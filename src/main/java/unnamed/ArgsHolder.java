package unnamed;

/** Three values kept together; kind 13 holds rich input content (content uri, description, link uri) before API 25. */
public final class ArgsHolder {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ArgsHolder(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
