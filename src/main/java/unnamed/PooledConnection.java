package unnamed;

/** A connection that calls can share. */
public interface PooledConnection {
}
