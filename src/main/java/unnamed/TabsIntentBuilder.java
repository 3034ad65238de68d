package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builds a TabsIntent: a view intent that asks a browser supporting custom tabs to open the page
 * as a tab (the session extra, here without a session).
 */
public final class TabsIntentBuilder {
    public TabsIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        return new TabsIntent(intent);
    }
}
