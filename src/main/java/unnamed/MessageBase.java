package unnamed;

/** A protobuf message written field by field through its MessageSchema. */
public interface MessageBase {
}
