/*
 * Abstract task whose optional setUp hook does nothing by default; subclasses must supply run.
 */
package unnamed;

public abstract class SimpleTask {
    public void setUp() {
    }

    public abstract void run();
}
