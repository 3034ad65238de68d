/*
 * Resolves the DiService instance from the ServiceLocator singleton for the captured Context on
 * every invoke, with no caching here.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ServiceLookup extends Lambda implements Function0 {
    final /* synthetic */ Context $context;

    public ServiceLookup(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.$context).getService(DiService.class);
    }
}
