package unnamed;

import android.content.Context;

public final class ServiceProvider extends rf2 implements hn1 {
    final Context context;

    public ServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Looks the service up from the locator on every invoke. Nothing is cached here.
     */
    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ManagedService.class);
    }
}
