package unnamed;

import android.content.Context;

/** Storage bound to the application context it was built with. */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
