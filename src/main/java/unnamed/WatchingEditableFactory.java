package unnamed;

import android.text.Editable;
import android.text.SpannableStringBuilder;

/**
 * The Editable.Factory of EditTexts that process emoji: one shared instance, created under its lock.
 * watcherClass is the platform's DynamicLayout watcher class when it could be loaded.
 */
public final class WatchingEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatchingEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        return new SpannableStringBuilder(source);
    }
}
