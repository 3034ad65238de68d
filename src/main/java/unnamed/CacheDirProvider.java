package unnamed;

import android.content.Context;

/** Gives the network cache the context whose cache directory it writes to. */
public final class CacheDirProvider {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
