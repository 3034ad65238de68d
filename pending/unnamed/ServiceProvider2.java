package unnamed;

import android.content.Context;

public final class ServiceProvider2 extends ArityLambda implements Callback {
    final Context context;

    public ServiceProvider2(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each invoke asks the locator again for AppService.
        return ServiceLocator.Companion.getInstance(context).getService(AppService.class);
    }
}
