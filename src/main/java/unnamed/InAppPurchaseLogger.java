package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs the purchases found by the automatic in-app purchase queries: kept in memory (in order), as the
 * app's other analytics events are, since no events service is reached.
 */
public final class InAppPurchaseLogger {
    private static final List<String> loggedQueries = Collections.synchronizedList(new ArrayList<>());

    private InAppPurchaseLogger() {
    }

    /** Records that the purchase history of the given type was read with the given library version. */
    public static void logHistoryQueried(BillingLibraryVersion version, String productType) {
        loggedQueries.add(version + ":" + productType);
    }

    public static List<String> getLoggedQueries() {
        synchronized (loggedQueries) {
            return new ArrayList<>(loggedQueries);
        }
    }
}
