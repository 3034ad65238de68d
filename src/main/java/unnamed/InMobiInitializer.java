package unnamed;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

/** Starts the InMobi SDK once for the adapters (InMobi adapter stand-in). */
public final class InMobiInitializer {
    public void init(Context context, String accountId, SdkInitializationListener listener) {
        InMobiSdk.init(context, accountId, listener);
    }
}
