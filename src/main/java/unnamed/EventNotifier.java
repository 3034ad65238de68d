/*
 * Calls every listener in the shared list with the event name, in list order, on the caller's
 * thread.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners about a named event. */
public final class EventNotifier {
    public interface Listener {
        void onEvent(String event);
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners while a notification is running.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void notifyEvent(EventNotifier notifier, String event) {
        for (Listener listener : notifier.listeners) {
            listener.onEvent(event);
        }
    }
}
