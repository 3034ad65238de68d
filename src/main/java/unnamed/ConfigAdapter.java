/*
 * Wraps a ConfigItemBinding as a RecyclerView view holder, using the binding's root as the item
 * view.
 */
package unnamed;

public final class ConfigAdapter extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int DEFAULT_MODE;
    public final ConfigItemBinding config;

    static {
        DEFAULT_MODE = 0;
    }

    public ConfigAdapter(ConfigItemBinding config) {
        super(config.root);
        this.config = config;
    }
}
