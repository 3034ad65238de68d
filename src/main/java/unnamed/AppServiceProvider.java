/*
 * Acts as a zero-argument function whose each invoke looks up the AppService from the
 * ServiceLocator instance for the held context.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class AppServiceProvider extends Lambda implements Function0 {
    final Context context;

    public AppServiceProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(context).getService(AppService.class);
    }
}
