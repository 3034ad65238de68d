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

    /**
     * The Facebook sign-in helper of the open login screen with its screen (a MultiPurposeHandler
     * of kind 9; primary: the FacebookLoginHelper, secondary: the registry owner), set in its
     * initListeners and read when the user taps Facebook login.
     */
    public static Object facebookLoginHandler;
}
