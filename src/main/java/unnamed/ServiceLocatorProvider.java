/*
 * A no-argument function that, on each call, looks up the ServiceLocator for the stored context
 * and returns its ServiceComponent. Nothing is cached, so every invoke repeats the lookup.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ServiceLocatorProvider extends Lambda implements Function0 {
    final Context context;

    public ServiceLocatorProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ServiceComponent.class);
    }
}
