/*
 * Builds a fresh WorkManager NetworkState from ConnectivityManager on each call. Nothing is
 * cached, so every result reflects the network at the moment of the call.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.net.ConnectivityManagerCompat;
import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;

/** Reads the current network state for WorkManager's network constraints. */
public final class NetworkStateUtils {
    /**
     * The tag carries WorkManager's logger prefix, so its messages are grouped with WorkManager's
     * own logs.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private NetworkStateUtils() {
    }

    /** Connected, validated, metered and not roaming, as the active network reports them. */
    public static NetworkState currentState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Without active network info, connected is false.
        boolean connected = info != null && info.isConnected();
        boolean validated = false;
        Network network = manager.getActiveNetwork();
        // validated stays false when there is no active Network or its capabilities are null; it
        // needs both to be present.
        if (network != null) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        boolean metered = ConnectivityManagerCompat.isActiveNetworkMetered(manager);
        // With no active network info this is false, so a missing network is reported as roaming
        // rather than as not roaming.
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
