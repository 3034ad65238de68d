package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** A context that is told how a shown ad went: it failed, or it was shown. */
public abstract class AppContext extends ContextWrapper {
    public AppContext(Context base) {
        super(base);
    }

    public abstract void handleAdError();

    public abstract void handleAdShown();
}
