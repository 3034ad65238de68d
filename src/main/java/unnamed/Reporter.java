/*
 * Contract for a switchable reporter of error messages and event batches.
 */
package unnamed;

public interface Reporter {

    boolean isEnabled();

    void reportError(String message);

    void reportEvents(WorkInfoSource... events);
}
