package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Notification channel helpers (API 26 and later only). create() makes the channel of the floating
 * service's notification, createChannel() the channel of the push and sale notifications.
 */
public final class ChannelSupport {
    public static final String FLOATING_CHANNEL_ID = "floating_view_notification_channel_v1";

    private ChannelSupport() {
    }

    /** Nothing to set up before a channel is built; kept for the callers' call order. */
    public static void prepare() {
    }

    /** The floating service's channel, shown under the given name; low importance: no sound. */
    public static NotificationChannel create(String name) {
        return new NotificationChannel(FLOATING_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** The ongoing service notification gets no launcher badge. */
    public static void register(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    /** A channel of default importance named after its id. */
    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
