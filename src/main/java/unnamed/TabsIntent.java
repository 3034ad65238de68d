package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A browser-tab launch: the view intent, opened on a url. */
public final class TabsIntent {
    public final Intent intent;

    public TabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }
}
