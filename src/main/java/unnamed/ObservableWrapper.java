package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builder of a ContentData (the content-info builder of AndroidX core). */
public interface ObservableWrapper {
    ContentData build();

    void setLinkUri(Uri uri);

    void setSource(int source);

    void setExtras(Bundle extras);
}
