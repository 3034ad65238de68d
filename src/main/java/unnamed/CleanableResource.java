package unnamed;

/** A resource whose cleanup runs once it is no longer reachable. */
public interface CleanableResource {
}
