/*
 * Sets the active network on the shadow ConnectivityManager, calls the receiver's onReceive
 * directly with a CONNECTIVITY_ACTION intent and reads the latest recorded Toast. A missing
 * network or a network that is only connecting produces the long no-internet toast, and a
 * connected one produces none.
 */
package com.zalnovex.aianywhere.utils.noti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.zalnovex.aichat.chatbot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The connectivity receiver every screen registers: a long toast when the network goes away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InternetBroadcastReceiverTest {

    /**
     * The whole receive path runs synchronously on the test thread; nothing is registered with the
     * system.
     */
    private void deliver(NetworkInfo activeNetwork) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before onReceive so the receiver reads this network when it checks connectivity.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(activeNetwork);
        new InternetBroadcastReceiver().onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs any work the receiver posted to the main looper, so a toast shown from there is
        // recorded before the assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void offlineShowsTheNoInternetToast() {
        // A null active network is the plain no-network case.
        deliver(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_error_no_internet),
                ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void connectingButNotConnectedCountsAsOffline() {
        // The network reports itself as available (the fourth argument), but its CONNECTING state
        // is still treated as offline.
        deliver(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_error_no_internet),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlineShowsNothing() {
        deliver(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Robolectric resets recorded toasts between tests, so null here means this delivery
        // showed none.
        assertNull(ShadowToast.getLatestToast());
    }
}
