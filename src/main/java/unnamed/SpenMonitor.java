/*
 * Keeps at most one process-wide receiver in a static field: start creates and registers it, and
 * stop removes it. Both are synchronized, so repeated or concurrent calls cannot register a second
 * receiver. Each broadcast stores the pen state in SpenState, and an insertion also sends
 * ACTION_EXIT to the floating service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import org.koin.java.KoinJavaComponent;

/**
 * Watches the S Pen of Samsung devices (the com.samsung.pen.INSERT broadcast, extra penInsert):
 * when the pen is put back into its slot, the floating service exits (pref
 * pref_exit_app_while_spen_inserted). Other devices never send the broadcast.
 */
public final class SpenMonitor {
    public static final String ACTION_PEN_INSERT = "com.samsung.pen.INSERT";
    private static final String SERVICE_CLASS = "com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService";

    private static BroadcastReceiver receiver;

    private SpenMonitor() {
    }

    public static synchronized void start() {
        // Calling start again while registered does nothing.
        if (receiver != null) return;
        // The Context comes from Koin, so Koin must already be started.
        Context context = KoinJavaComponent.get(Context.class);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                boolean inserted = intent.getBooleanExtra("penInsert", false);
                SpenState.instance.getValue().inserted = inserted;
                if (inserted) {
                    ctx.startService(new Intent("ACTION_EXIT").setComponent(new ComponentName(ctx, SERVICE_CLASS)));
                }
            }
        };
        // From Android 13 a receiver flag is required; EXPORTED lets broadcasts from outside this
        // app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(ACTION_PEN_INSERT), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(ACTION_PEN_INSERT));
        }
    }

    public static synchronized void stop() {
        if (receiver == null) return;
        Context context = KoinJavaComponent.get(Context.class);
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        // Cleared even when unregistering threw, so a later start registers afresh.
        receiver = null;
    }
}
