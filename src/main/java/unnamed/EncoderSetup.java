package unnamed;

/** Where encoders are registered, one per value class. */
public interface EncoderSetup {
    <T> EncoderSetup registerEncoder(Class<T> type, StructEncoder encoder);
}
