package unnamed;

import java.io.IOException;

/** A response body that remembers the exception its source threw, so it can be rethrown to the caller later. */
public final class ExceptionCatchingBody {
    public IOException thrownException;

    public void setThrownException(IOException e) {
        this.thrownException = e;
    }
}
