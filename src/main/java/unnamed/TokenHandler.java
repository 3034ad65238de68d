package unnamed;

/** Passes a token on to its delegate with the source it came from. */
public final class TokenHandler {
    public interface Delegate {
        void handleToken(Token token, int source);
    }

    public final Delegate delegate;

    public TokenHandler(Delegate delegate) {
        this.delegate = delegate;
    }
}
