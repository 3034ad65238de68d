package unnamed;

import android.util.Log;

/** The last billing state, shared by every sale dialog (there is one Play connection at a time). */
public final class ConnectionStateHolder {
    public static ConnectionState state;

    private ConnectionStateHolder() {
    }

    public static void setState(ConnectionState newState) {
        state = newState;
        Log.d("BillingManager", "state: " + newState);
    }
}
