package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The window layout backend: the registered layout listeners (LayoutInfoListener). */
public final class LayoutBackend {
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
}
