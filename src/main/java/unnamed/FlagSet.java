package unnamed;

/** Base of the layout flag holders. */
public abstract class FlagSet {
}
