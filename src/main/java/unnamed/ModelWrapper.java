/*
 * Holds a single Model reference, fixed at construction.
 */
package unnamed;

public final class ModelWrapper {


    public final Model model;


    public ModelWrapper(Model model) {
        this.model = model;
    }
}
