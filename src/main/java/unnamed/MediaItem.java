package unnamed;

import android.net.Uri;

/**
 * An item of the media picker: the album it belongs to, its content uri and when it was added
 * (seconds).
 */
public abstract class MediaItem {
    public abstract String getAlbumName();

    public abstract Uri getUri();

    public abstract long getDateAddedSecond();
}
