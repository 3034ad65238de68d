// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a delivered message intent becomes a RemoteMessage handed to c(RemoteMessage) (= onMessageReceived).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RemoteMessage;

public class FirebaseMessagingService extends Service {
    /** Action of the intent that carries a message (what FCM sends to the service). */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A test delivers a message by starting the service with an ACTION_RECEIVE intent whose extras hold
     * the message (for example "gcm.notification.title", "gcm.notification.body", data pairs).
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        } else if (action == null || ACTION_RECEIVE.equals(action) || ACTION_MESSAGING_EVENT.equals(action)) {
            c(new RemoteMessage(intent.getExtras()));
        }
    }

    /** onMessageReceived(RemoteMessage). */
    public void c(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
