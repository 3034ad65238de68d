package unnamed;

import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.internal.i;
import com.facebook.login.a0;

/**
 * Ties one sign-in helper to the screen's lifecycle. For the Facebook helper it makes the callback
 * manager when the screen is created and hands the login manager's results to the helper; the
 * other helpers start their sign-in through the registry they are given.
 */
public final class ActivityResultObserver implements LifecycleEventObserver {
    public final Object helper;
    public final ActivityResultRegistry registry;
    /** The Facebook callback manager (com.facebook.m), made on create. */
    public Object callbackManager;

    public ActivityResultObserver(Object helper, ActivityResultRegistry registry) {
        this.helper = helper;
        this.registry = registry;
    }

    public ActivityResultObserver(FacebookLoginHelper helper) {
        this(helper, null);
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (!(helper instanceof FacebookLoginHelper)) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE && callbackManager == null) {
            i manager = new i();
            a0.b_3.b().registerCallback(manager, (FacebookLoginHelper) helper);
            callbackManager = manager;
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
