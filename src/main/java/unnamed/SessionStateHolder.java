package unnamed;

/** State of the codeless-events session while its sensor listener is registered. */
public final class SessionStateHolder {
}
