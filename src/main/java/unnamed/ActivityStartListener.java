/*
 * Runs on the first start event after it is registered. It removes itself from the shared
 * AdManager instance and looks up the lifecycle listener stored for the weakly held callback. If
 * one exists, it schedules the cancel runnable after the companion's timeout and registers that
 * listener.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class ActivityStartListener extends LifecycleListener {
    final AdManager this$0;
    final Runnable $cancelRunnable;
    final WeakReference<AdCallback> $weakCallback;

    public ActivityStartListener(AdManager adManager, WeakReference<AdCallback> weakReference, Runnable runnable) {
        this.this$0 = adManager;
        this.$weakCallback = weakReference;
        this.$cancelRunnable = runnable;
    }

    @Override
    public void onStart() {
        AdManagerCompanion adManagerCompanion = AdManager.Companion;
        adManagerCompanion.getInstance$vungle_ads_release().removeListener(this);
        // A cleared weak reference gives a null key here.
        LifecycleListener lifecycleListener = (LifecycleListener) this.this$0.adLeftCallbacks.get(this.$weakCallback.get());
        if (lifecycleListener == null) {
            return;
        }
        Handler handler = this.this$0.handler;
        // Without a handler the timeout is never scheduled, but the listener is still added.
        if (handler != null) {
            handler.postDelayed(this.$cancelRunnable, adManagerCompanion.getTIMEOUT());
        }
        this.this$0.addListener(lifecycleListener);
    }
}
