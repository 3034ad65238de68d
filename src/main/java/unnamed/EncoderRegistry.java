/*
 * Registers the single StructEncoder.INSTANCE for EncoderRegistry itself and for Event on a fresh
 * EncoderBuilder, inside a static block that runs when the class is first initialized.
 */
package unnamed;

public abstract class EncoderRegistry {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        EncoderSetup setup = new EncoderBuilder();
        Class<EncoderRegistry> type = EncoderRegistry.class;
        StructEncoder encoder = StructEncoder.INSTANCE;
        setup.registerEncoder(type, encoder);
        setup.registerEncoder(Event.class, encoder);
    }
}
