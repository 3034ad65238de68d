/*
 * Memoizes create(key) per key, so later get calls with an equal key return the first result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedCache {
    private final Map cache = new HashMap();

    @NonNull
    @KeepForSdk
    public Object get(@NonNull Object key) {
        Object obj;
        // create runs while the map lock is held, so concurrent get calls for any key wait. A null
        // from create is still stored, and because containsKey is checked, it is returned without
        // calling create again.
        synchronized (this.cache) {
            if (!this.cache.containsKey(key)) {
                obj = create(key);
                this.cache.put(key, obj);
            } else {
                obj = this.cache.get(key);
            }
        }
        return obj;
    }

    public abstract Object create(Object key);
}
