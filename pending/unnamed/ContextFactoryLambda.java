package unnamed;

import android.content.Context;

public final class ContextFactoryLambda extends ArityLambda implements Callback {
    final Context context;

    public ContextFactoryLambda(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Each call builds a new ContextStore around the captured context.
     */
    @Override // unnamed.Callback
    public final ContextStore invoke() {
        return new ContextStore(this.context);
    }
}
