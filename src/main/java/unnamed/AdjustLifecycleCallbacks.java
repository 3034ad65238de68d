/*
 * Keeps Adjust's session tracking in step with the app's activities. The constructor registers the
 * instance with the Application, so creating it is all the setup needed. Only resume and pause
 * reach Adjust, and every other callback is empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

/** Tells Adjust when an activity of the app comes to the front or leaves it. */
public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public AdjustLifecycleCallbacks(Application application) {
        // Each instance registers itself, so a second instance would report every resume and pause
        // twice.
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
