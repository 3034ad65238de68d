package unnamed;

/** A token handed to an SDK callback: its value and when it was issued. */
public final class Token {
    public final String value;
    public final long issuedAt;

    public Token(String value, long issuedAt) {
        this.value = value;
        this.issuedAt = issuedAt;
    }
}
