/*
 * Does remote-config work for its provider when called. The only branch is default, so any kind
 * applies value as ConfigSettings and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Remote-config work run on its executor. Kind 2: setConfigSettingsAsync(settings) of the captured provider. */
public final class FetchConfigCallable implements Callable<Void> {
    public final int kind;
    public final ConfigProvider provider;
    public final Object value;

    public FetchConfigCallable(int kind, ConfigProvider provider, Object value) {
        this.kind = kind;
        this.provider = provider;
        this.value = value;
    }

    @Override
    public Void call() {
        switch (kind) {
            default:
                // value must be a ConfigSettings; anything else makes call throw
                // ClassCastException.
                provider.setConfigSettings((ConfigSettings) value);
                return null;
        }
    }
}
