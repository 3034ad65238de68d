package unnamed;

import android.content.Context;

/**
 * A service of the ad SDK that its ServiceLocator creates once per process from the context.
 */
public class ManagedService {
    public final Context context;

    public ManagedService(Context context) {
        this.context = context;
    }
}
