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

    /** The request body that sends a screen's layout tree for codeless event setup. */
    public static org.json.JSONObject createIndexRequest(String tree, com.facebook.b accessToken, String appId) {
        try {
            return new org.json.JSONObject()
                    .put("tree", tree)
                    .put("app_id", appId)
                    .put("access_token", accessToken == null ? null : accessToken.token)
                    .put("platform", "android");
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    // tail2: lazy with a thread-safety mode (NullValueSingleton)
    public static Lazy lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
