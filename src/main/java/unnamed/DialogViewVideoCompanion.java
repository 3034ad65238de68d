package unnamed;

/** Companion of DialogViewVideo; callers build the dialog with its constructor and set its callbacks. */
public final class DialogViewVideoCompanion {
}
