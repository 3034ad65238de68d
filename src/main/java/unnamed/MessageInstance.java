package unnamed;

/** A protocol message (the default instance of a message type). */
public interface MessageInstance {
}
