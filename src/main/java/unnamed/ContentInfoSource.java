package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** A piece of inserted content (clip, where it came from, flags), as the platform describes it. */
public interface ContentInfoSource {
    ContentInfo getContentInfo();

    int getSource2();

    ClipData getClip2();

    int getFlags2();
}
