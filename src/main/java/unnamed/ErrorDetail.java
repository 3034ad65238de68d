package unnamed;

/** The detail of one failure, handed to an ErrorHandler. */
public final class ErrorDetail {
}
