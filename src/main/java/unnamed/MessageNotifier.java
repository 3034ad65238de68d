/*
 * Sends a message string to each registered listener in list order.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tells its listeners about a message. */
public final class MessageNotifier {
    public interface Listener {
        void onMessage(String message);
    }

    /**
     * Copy-on-write means a notification loop walks a snapshot, so listeners can be added or
     * removed while it runs.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void notifyMessage(MessageNotifier notifier, String message) {
        for (Listener listener : notifier.listeners) {
            listener.onMessage(message);
        }
    }
}
