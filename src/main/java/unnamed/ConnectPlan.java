package unnamed;

import java.io.IOException;

/** One connection attempt: TCP, then TLS and the rest, then the connection it made. */
public interface ConnectPlan {
    boolean isReady();

    ConnectOutcome connectTcp();

    ConnectOutcome connectTlsEtc();

    PooledConnection handleSuccess() throws IOException;
}
