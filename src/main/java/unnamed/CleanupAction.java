package unnamed;

/** The cleanup run for a resource after it became unreachable. */
public interface CleanupAction extends Runnable {
}
