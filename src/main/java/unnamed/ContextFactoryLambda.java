package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import android.content.Context;

/**
 * A no-argument function that builds a new ContextStore around the captured context each time it
 * is invoked; nothing is cached between calls.
 */
public final class ContextFactoryLambda extends Lambda implements Function0 {
    final Context context;

    public ContextFactoryLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override // unnamed.Callback
    public final ContextStore invoke() {
        return new ContextStore(this.context);
    }
}
