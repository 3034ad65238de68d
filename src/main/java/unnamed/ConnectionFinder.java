package unnamed;

import java.io.IOException;

/** Finds a connection for a call by trying the plans of its planner. */
public interface ConnectionFinder {
    PooledConnection find() throws IOException;

    ConnectionPlanner getPlanner();
}
