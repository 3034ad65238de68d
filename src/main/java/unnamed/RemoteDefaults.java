package unnamed;

import java.util.HashMap;

/**
 * The remote-config defaults the app registers (key to Boolean, Integer/Long or String): the
 * property delegates add theirs when RemoteConfigKeys loads, and ConfigProvider serves them as its
 * default values.
 */
public final class RemoteDefaults {
    public static final HashMap<String, Object> defaults = new HashMap<>();

    private RemoteDefaults() {
    }
}
