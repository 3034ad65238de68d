/*
 * A no-argument function that looks up the ServiceLocator for the captured context and returns its
 * ServiceKey service, repeating the lookup on every call.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ServiceLookupLambda extends Lambda implements Function0 {
    final Context context;

    public ServiceLookupLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ServiceKey.class);
    }
}
