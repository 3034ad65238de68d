package unnamed;

import android.os.IInterface;

/**
 * Binder interface of the caller's custom-tabs callback, sent along with each service call.
 */
public interface ServiceCallback extends IInterface {
}
