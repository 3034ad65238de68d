package unnamed;

import android.app.Activity;

import kotlin.Lazy;

/** Shared parts of the native ad placements: the log tag, the app container and the screen-size check. */
public final class NativeAdsHelper {
    public final String tag = "NativeAdsHelper";
    public final Lazy appContainer = LazyFactory.i(new Initializer(3));

    /** Screens at least 700 dp high have room for the large native layouts. */
    public static boolean isLargeScreen(Activity activity) {
        return activity.getResources().getConfiguration().screenHeightDp >= 700;
    }
}
