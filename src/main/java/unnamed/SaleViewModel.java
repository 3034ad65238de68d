package unnamed;

/** View model of screens that use only the base state. */
public final class SaleViewModel extends CategoryHost {
}
