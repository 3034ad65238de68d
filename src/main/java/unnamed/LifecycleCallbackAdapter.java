/*
 * Tracks a screen's lifecycle on behalf of an ad callback held through a weak reference. onResume
 * schedules cancelRunnable after twice AdManager's config-change delay, and onPause removes it and
 * sets wasPaused. onStop reports onLeftApplication only when a pause came first and the callback
 * is still alive and registered in the manager's adLeftCallbacks. It then unregisters the callback
 * and removes the pending runnable.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class LifecycleCallbackAdapter extends LifecycleListener {
    private boolean wasPaused;
    final WeakReference<AdCallback> weakCallback;
    final AdManager manager;
    final Runnable cancelRunnable;

    public LifecycleCallbackAdapter(WeakReference<AdCallback> weakReference, AdManager manager, Runnable runnable) {
        this.weakCallback = weakReference;
        this.manager = manager;
        this.cancelRunnable = runnable;
    }

    public final boolean getWasPaused() {
        return this.wasPaused;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.wasPaused = true;
        Handler handler = this.manager.handler;
        if (handler != null) {
            handler.removeCallbacks(this.cancelRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = this.manager.handler;
        if (handler != null) {
            // With a config-change delay of 500 ms the runnable fires after 1000 ms, unless a
            // pause or stop removes it first.
            handler.postDelayed(this.cancelRunnable, AdManager.Companion.getCONFIG_CHANGE_DELAY() * 2);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AdCallback adCallback = this.weakCallback.get();
        // A cleared reference or an unregistered callback skips the notification; the removal
        // below still runs, with a null argument if the reference was cleared.
        if (this.wasPaused && adCallback != null && this.manager.adLeftCallbacks.containsKey(adCallback)) {
            ((LeftApplicationListener) adCallback).onLeftApplication();
        }
        this.manager.removeOnNextAppLeftCallback(adCallback);
        Handler handler = this.manager.handler;
        if (handler != null) {
            handler.removeCallbacks(this.cancelRunnable);
        }
    }

    public final void setWasPaused(boolean wasPaused) {
        this.wasPaused = wasPaused;
    }
}
