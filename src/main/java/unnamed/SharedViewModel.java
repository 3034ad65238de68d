package unnamed;

/** View model of the subscription screen: only the base loading state is used. */
public final class SharedViewModel extends CategoryHost {
}
