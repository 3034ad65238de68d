package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Steps of the remote-config start chain, each run after the previous task. Kind 2: set the
 * registered defaults (RemoteDefaults.defaults); kind 3: fetch and activate.
 */
public final class ConfigContinuation implements Continuation<Object, Task<?>> {
    public final ConfigProvider provider;
    public final int kind;

    public ConfigContinuation(ConfigProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Task<?> then(Task<Object> task) {
        switch (kind) {
            case 2:
                return provider.setDefaults(RemoteDefaults.defaults);
            default:
                return provider.fetchAndActivate();
        }
    }
}
