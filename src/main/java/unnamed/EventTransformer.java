package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/** Turns a transport payload into bytes. Kind 12: a SessionEvent as JSON (the transport's "json" encoding). */
public final class EventTransformer implements Transformer<SessionEvent, byte[]> {
    public final Object owner;
    public final int kind;

    public EventTransformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public byte[] apply(SessionEvent event) {
        switch (kind) {
            default:
                return new Gson().toJson(event).getBytes(StandardCharsets.UTF_8);
        }
    }
}
