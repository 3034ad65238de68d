package unnamed;

/** One token of an encoded symbol; tokens are chained to the one before them and write their bits in order. */
public abstract class EncodedToken {
    public final EncodedToken previous;

    public EncodedToken(EncodedToken previous) {
        this.previous = previous;
    }

    public abstract void write(BitWriter bitWriter, byte[] dataBytes);
}
