package unnamed;

import android.os.IInterface;

/**
 * Binder interface of a custom-tabs service; DESCRIPTOR is the interface token written first in
 * every call.
 */
public interface RemoteService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
}
