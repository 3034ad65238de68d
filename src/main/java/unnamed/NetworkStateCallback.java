/*
 * Forwards system network events to a NetworkMonitor. On a capabilities change or a lost network
 * it logs the event under NetworkStateUtils.TAG. It then recomputes the current state from the
 * monitor's context and passes it to update. The callback arguments are only null-checked and
 * logged, and the state is always read fresh.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkStateCallback(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Checks.checkNotNullParameter(network, "network");
        Checks.checkNotNullParameter(capabilities, "capabilities");
        String str = NetworkStateUtils.TAG;
        // The capabilities object is logged through its string form.
        AppLogger.get().log(str, "Network capabilities changed: " + capabilities);
        NetworkMonitor networkMonitor = this.monitor;
        networkMonitor.update(NetworkStateUtils.currentState(networkMonitor.context));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Checks.checkNotNullParameter(network, "network");
        String str = NetworkStateUtils.TAG;
        AppLogger.get().log(str, "Network connection lost");
        NetworkMonitor networkMonitor = this.monitor;
        // A lost network takes the same refresh path as a capabilities change.
        networkMonitor.update(NetworkStateUtils.currentState(networkMonitor.context));
    }
}
