package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zalnovex.aianywhere.AIAnywhereApplication;

/** Shows the app-open ad each time the whole app comes back to the foreground. */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    private final AIAnywhereApplication application;

    public AppLifecycleObserver(AIAnywhereApplication application) {
        this.application = application;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        application.appComponent.showAdIfAvailable();
    }
}
