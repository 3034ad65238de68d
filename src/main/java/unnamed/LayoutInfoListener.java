package unnamed;

import androidx.core.util.Consumer;

/** A registered watcher of window layout changes: the consumer that gets each new snapshot. */
public final class LayoutInfoListener {
    public final Consumer<LayoutInfoSnapshot> consumer;

    public LayoutInfoListener(Consumer<LayoutInfoSnapshot> consumer) {
        this.consumer = consumer;
    }
}
