package unnamed;

/** Receives the result of a request of the SDK. */
public interface ResultHandler {
}
