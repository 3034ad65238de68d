package unnamed;

/** The process-wide ad state object (one instance, held by SharedStateHolder). */
public final class SharedState {
}
