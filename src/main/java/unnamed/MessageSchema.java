package unnamed;

import java.io.IOException;

/** Writes the fields of one message type through a field writer (a ComponentWrapper around a ProtoOutput). */
public interface MessageSchema {
    void writeTo(MessageBase message, ComponentWrapper writer) throws IOException;
}
