package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.BigPictureStyle under its obfuscated name, filled field by field. */
public final class d63 {
    public IconCompat pictureIcon;
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    NotificationCompat.BigPictureStyle toStyle() {
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                .setBigContentTitle(bigContentTitle);
        if (pictureIcon != null) {
            style.bigPicture(pictureIcon.getBitmap());
        }
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
        return style;
    }
}
