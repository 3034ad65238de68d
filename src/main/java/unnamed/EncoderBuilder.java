package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Collects the registered encoders by value class; a later registration for a class replaces the earlier one. */
public final class EncoderBuilder implements EncoderSetup {
    public final Map<Class<?>, StructEncoder> encoders = new HashMap<>();

    @Override
    public <T> EncoderSetup registerEncoder(Class<T> type, StructEncoder encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
