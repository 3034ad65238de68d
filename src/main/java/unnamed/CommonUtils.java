package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics and the view-binding child lookup under the name the sale dialog calls them by. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static View findChildViewById(int id, View rootView) {
        return Checks.findChildViewById(id, rootView);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
