package unnamed;

/**
 * Gives access to a single-argument callback held by the implementer.
 */
public interface CallbackHolder {
    Function1 getCallback();
}
