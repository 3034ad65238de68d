// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: a registration token kept per install, handed out through a Task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY_TOKEN = "|T|token";
    private static FirebaseMessaging instance;

    private final FirebaseApp app;
    /** The messaging executor the token is fetched on (obfuscated name used by the app). */
    public final ExecutorService f;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
        this.f = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "Firebase-Messaging-Init");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        f.execute(() -> {
            try {
                source.setResult(blockingGetToken());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** The token is made once per install (sender-id prefix and random part, as FCM tokens look) and kept until deleted. */
    public synchronized String blockingGetToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = newToken();
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    public Task<Void> deleteToken() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        f.execute(() -> {
            synchronized (FirebaseMessaging.this) {
                prefs().edit().remove(KEY_TOKEN).commit();
            }
            source.setResult(null);
        });
        return source.getTask();
    }

    private SharedPreferences prefs() {
        return app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String newToken() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 22; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        sb.append(":APA91b");
        for (int i = 0; i < 134; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }
}
