package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy { } under the names the files call it by (hands on to {@link LazyKt}), plus a short toast. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy create(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy i(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
