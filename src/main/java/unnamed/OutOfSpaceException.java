/*
 * IOException signalling that a CodedOutputStream writing into a fixed byte array ran out of room.
 * The constructors combine the fixed message with optional detail text and an optional cause.
 */
package unnamed;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";
    private static final long serialVersionUID = -6947486886997889499L;

    public OutOfSpaceException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    public OutOfSpaceException(String s) {
        // The detail follows the fixed message after ": ", for example "...ran out of space.: Pos:
        // 10".
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(s));
    }

    public OutOfSpaceException(Throwable e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }

    public OutOfSpaceException(String s, Throwable e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(s), e);
    }
}
