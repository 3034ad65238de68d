/*
 * Collects notification fields, some as public fields written directly and others through chained
 * setters. build copies them onto a NotificationCompat.Builder for channelId. The two static
 * helpers cap text length and shrink an oversized large icon.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * androidx NotificationCompat.Builder as compiled code uses it: the fields are set directly and
 * {@link #build()} hands them on to the real builder.
 */
public final class NotificationBuilder {
    /**
     * 5 * 1024 gives a cap of 5120 characters.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public int color;
    public IconCompat largeIcon;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private boolean autoCancel;
    private Uri sound;
    private BigPictureStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is taken when the builder is created, not when build runs.
        notification.when = System.currentTimeMillis();
    }

    /** Cuts text longer than NotificationCompat allows, as NotificationCompat.Builder does. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // Null passes through unchanged; a 6000-character text comes back as its first 5120
        // characters.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationBuilder setStyle(BigPictureStyle style) {
        this.style = style;
        return this;
    }

    public Notification build() {
        // The small icon and ticker are read from the notification object, so callers set them
        // there rather than through fields of this class.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setAutoCancel(autoCancel);
        // The large icon, sound and style are applied only when set; otherwise the builder's
        // defaults stay.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon.getBitmap());
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (style != null) {
            builder.setStyle(style.toStyle());
        }
        return builder.build();
    }
    /**
     * Scales a large icon down to the system's large-icon size when it is bigger, keeping its
     * aspect ratio (as NotificationCompat.Builder does before setting it).
     */
    public static android.graphics.Bitmap reduceLargeIconSize(Context context, android.graphics.Bitmap icon) {
        if (icon == null) return null;
        android.content.res.Resources res = context.getResources();
        int maxWidth = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int maxHeight = res.getDimensionPixelSize(android.R.dimen.notification_large_icon_height);
        // An icon within both limits is returned as the same object.
        if (icon.getWidth() <= maxWidth && icon.getHeight() <= maxHeight) return icon;
        // The smaller ratio makes both sides fit. With a 128 by 128 limit, a 512 by 256 icon gives
        // min(0.25, 0.5) = 0.25 and becomes 128 by 64. Math.max(1, ...) keeps a zero side from
        // dividing by zero, and ceil rounds each side up.
        double scale = Math.min(maxWidth / (double) Math.max(1, icon.getWidth()),
                maxHeight / (double) Math.max(1, icon.getHeight()));
        return android.graphics.Bitmap.createScaledBitmap(icon,
                (int) Math.ceil(icon.getWidth() * scale), (int) Math.ceil(icon.getHeight() * scale), true);
    }
}
