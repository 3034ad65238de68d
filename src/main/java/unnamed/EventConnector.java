package unnamed;

/** The analytics connection that crash reporting logs its events through. */
public interface EventConnector {
}
