package unnamed;

/** View model of screens that use only the base state. */
public final class DialogViewModel extends CategoryHost {
}
