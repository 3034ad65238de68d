/*
 * On each invoke, fetches ManagedService from the ServiceLocator obtained for the captured
 * context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda implements Function0 {
    final Context context;

    public ServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ManagedService.class);
    }
}
