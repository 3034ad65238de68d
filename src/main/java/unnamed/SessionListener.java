package unnamed;

/** Listener of the codeless-events session (device sensor gestures); the provider keeps one for the process. */
public final class SessionListener {
}
