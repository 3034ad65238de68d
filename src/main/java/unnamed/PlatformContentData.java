package unnamed;

import android.view.ContentInfo;

/** A ContentData backed by the platform's ContentInfo (API 31 and later). */
public final class PlatformContentData {
    public final ContentInfo info;

    public PlatformContentData(ContentInfo info) {
        this.info = info;
    }
}
