package unnamed;

/** The encoder that writes a registered event class as a structured message. */
public final class StructEncoder {
    public static final StructEncoder INSTANCE = new StructEncoder();

    private StructEncoder() {
    }
}
