package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its obfuscated name (members a, e, g, h, y) plus the view-binding child lookup p. */
public final class u62 {
    private u62() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static View p(int id, View rootView) {
        return Checks.findChildViewById(id, rootView);
    }
}
