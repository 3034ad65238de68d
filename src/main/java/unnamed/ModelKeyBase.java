package unnamed;

/**
 * Key of a downloadable model: the unique id names it in the model store. Keys of the same class
 * compare equal at this level; subclasses add their own fields.
 */
public abstract class ModelKeyBase {
    public abstract String getUniqueId();

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
