package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Extras handed to a view model factory at creation, by key.
 */
public class CreationParams {
    public final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
