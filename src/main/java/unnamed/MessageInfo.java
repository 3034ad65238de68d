/*
 * Exposes a message type's default instance, syntax and MessageSet wire-format flag.
 */
package unnamed;

public interface MessageInfo {
    MessageInstance getDefaultInstance();

    ProtoVersion getSyntax();

    boolean isMessageSetWireFormat();
}
