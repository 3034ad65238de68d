package unnamed;

/** The model an SDK value holder carries. */
public final class Model {
}
