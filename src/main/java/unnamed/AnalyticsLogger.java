package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.java.KoinJavaComponent;

/** Sends the app's named events (no parameters) to Firebase Analytics. */
public final class AnalyticsLogger {

    private AnalyticsLogger() {
    }

    public static void logEvent(String name) {
        Context context = KoinJavaComponent.get(Context.class);
        FirebaseAnalytics.getInstance(context).logEvent(name, null);
    }
}
