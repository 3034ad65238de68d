/*
 * A zero-argument lambda that looks up RegisteredService from the ServiceLocator for the stored
 * context.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ContextServiceLookup extends Lambda implements Function0 {
    final Context context;

    public ContextServiceLookup(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ServiceLocator.Companion companion = ServiceLocator.Companion;
        Context context = this.context;
        // Nothing is cached here, so each invoke repeats the lookup.
        return companion.getInstance(context).getService(RegisteredService.class);
    }
}
