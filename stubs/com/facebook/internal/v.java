// Stand-in for the Facebook SDK's activity-result launcher of the login (obfuscated name v): starts an intent through the owner's ActivityResultRegistry and hands the result to the callback manager.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.m;

import java.util.concurrent.atomic.AtomicInteger;

public final class v {
    private static final AtomicInteger KEYS = new AtomicInteger();

    /** The owner the intent is started from. */
    public final Object a;
    private final m callbackManager;

    public v(Object owner, m callbackManager) {
        this.a = owner;
        this.callbackManager = callbackManager;
    }

    /** startActivityForResult(intent) with the login request code. */
    public void b(Intent intent) {
        int requestCode = h.Login.a();
        if (a instanceof ActivityResultRegistryOwner) {
            ActivityResultRegistry registry = ((ActivityResultRegistryOwner) a).getActivityResultRegistry();
            ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = registry.register("facebook-login-" + KEYS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                if (callbackManager != null) {
                    callbackManager.onActivityResult(requestCode, result.getResultCode(), result.getData());
                }
                holder[0].unregister();
            });
            holder[0].launch(intent);
        } else if (a instanceof Activity) {
            ((Activity) a).startActivityForResult(intent, requestCode);
        } else {
            throw new com.facebook.q("No activity or result registry to start the login from.");
        }
    }
}
