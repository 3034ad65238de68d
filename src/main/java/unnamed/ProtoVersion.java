package unnamed;

/** The protocol-buffer syntax a message type was declared with. */
public enum ProtoVersion {
    PROTO2,
    PROTO3
}
