// Stand-in for the Facebook SDK's CallbackManagerImpl (obfuscated name i): activity results go to the callback registered for their request code, else to the static one.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class i implements com.facebook.m {
    /** A callback for one request code. */
    public interface a {
        boolean a(int resultCode, Intent data);
    }

    /** Lock of the static registry (the companion object). */
    public static final com.facebook.c b = new com.facebook.c();
    /** Static callbacks by request code; the first registered for a code stays. */
    public static final HashMap<Integer, a> c = new HashMap<>();

    private final Map<Integer, a> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, a callback) {
        callbacks.put(requestCode, callback);
    }

    public void unregisterCallback(int requestCode) {
        callbacks.remove(requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        a callback = callbacks.get(requestCode);
        if (callback != null) {
            return callback.a(resultCode, data);
        }
        a staticCallback;
        synchronized (b) {
            staticCallback = c.get(requestCode);
        }
        return staticCallback != null && staticCallback.a(resultCode, data);
    }
}
