/*
 * Runs the read side of a multiplexed connection: it reads the connection preface, then pulls
 * frames until nextFrame returns false, passing itself to each call. Every exit closes the
 * connection with a code pair picked by the outcome, then closes the frame reader quietly.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class ReaderLoopTask implements Callback {
    public final MultiplexedConnection connection;
    public final FrameReader reader;

    public ReaderLoopTask(MultiplexedConnection multiplexedConnection, FrameReader frameReader) {
        this.connection = multiplexedConnection;
        this.reader = frameReader;
    }

    @Override
    public final Object invoke() {
        MultiplexedConnection multiplexedConnection = this.connection;
        FrameReader frameReader = this.reader;
        try {
            frameReader.readConnectionPreface(this);
            do {
            } while (frameReader.nextFrame(false, this));
        } catch (IOException e) {
            // An I/O failure ends the task normally, and the exception is handed to
            // closeWithError.
            multiplexedConnection.closeWithError(2, 2, e);
            Util.closeQuietly(frameReader);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any other throwable closes the connection without a cause and is rethrown after the
            // reader is closed.
            multiplexedConnection.closeWithError(3, 3, null);
            Util.closeQuietly(frameReader);
            throw th;
        }
        multiplexedConnection.closeWithError(1, 9, null);
        Util.closeQuietly(frameReader);
        return Unit.INSTANCE;
    }
}
