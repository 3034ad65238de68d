/*
 * Posts runnables to the main thread after a delay, optionally under a tag that lets a group be
 * cancelled together.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class Scheduler {
	private final Handler handler = new Handler(Looper.getMainLooper());

	private final long calculateTime(long delay) {
		// Delays are turned into absolute uptime for postAtTime, so time spent in deep sleep does
		// not count toward them.
		return SystemClock.uptimeMillis() + delay;
	}

	public final void cancel(String tag) {
		// Removes only runnables and messages posted with this tag; runnables posted without one
		// can only be cleared by cancelAll.
		this.handler.removeCallbacksAndMessages(tag);
	}

	public final void cancelAll() {
		this.handler.removeCallbacksAndMessages(null);
	}

	public final void schedule(Runnable runnable, long delay) {
		this.handler.postAtTime(runnable, this.calculateTime(delay));
	}

	public final void schedule(Runnable runnable, String tag, long delay) {
		this.handler.postAtTime(runnable, tag, this.calculateTime(delay));
	}
}
