package unnamed;

import android.content.Context;
import android.net.Uri;

/** A file to hand to the media scanner: the context to scan with and the file's uri. */
public final class MediaScanTarget {
    public final Context context;
    public final Uri uri;

    public MediaScanTarget(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }
}
