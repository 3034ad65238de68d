package unnamed;

import android.os.Bundle;

import java.util.Map;

/**
 * A push message as FirebaseMessagingService hands it to c(RemoteMessage) (FCM's RemoteMessage): the
 * intent extras of the delivery, the notification part read from the "gcm.notification." /
 * "gcm.n." keys, and the data pairs (dataMap, filled by the receiver).
 */
public final class RemoteMessage {
    /** The notification part of a message: title, body and image URL, each null when absent. */
    public static final class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;

        Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }
    }

    public final Bundle extras;
    public Map<String, String> dataMap;
    private Notification notification;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** Null unless the message carries a notification part (gcm.n.e=1 or any notification key). */
    public Notification notificationPayload() {
        if (notification == null && isNotification()) {
            notification = new Notification(read("title"), read("body"), read("image"));
        }
        return notification;
    }

    private boolean isNotification() {
        if ("1".equals(read("e"))) {
            return true;
        }
        for (String key : extras.keySet()) {
            if (key.startsWith("gcm.notification.") || key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }

    private String read(String name) {
        String value = extras.getString("gcm.n." + name);
        return value != null ? value : extras.getString("gcm.notification." + name);
    }
}
