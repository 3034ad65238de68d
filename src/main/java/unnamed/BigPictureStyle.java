/*
 * Collects a big-picture notification's picture, title and summary in plain fields, then converts
 * them into a NotificationCompat.BigPictureStyle.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.BigPictureStyle as compiled code uses it: filled field by field, handed on by toStyle(). */
public final class BigPictureStyle {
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
        // The summary is applied only when summaryTextSet is true, so a summary set to null
        // differs from one never set.
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
        return style;
    }
}
