package com.zalnovex.aianywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AnalyticsTrackerKt;
import unnamed.AppContainer;
import unnamed.AutoLoggingCheck;
import unnamed.ClickBinder;
import unnamed.PrefsManager;

/** The steps and looks the screen tests share: a test's start and end, taps, waits, and the texts and rows on screen. */
final class Screens {
    private Screens() {
    }

    /** A fresh install: no tap has been taken yet (ClickBinder ignores taps too close to the last one). */
    static void resetTaps() throws ReflectiveOperationException {
        Field last = ClickBinder.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The statically held container's preferences, emptied: the container is held process-wide (as on a device), so they outlive one test. */
    static PrefsManager clearedPrefs() {
        PrefsManager prefs = AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager();
        prefs.sharedPreferences.edit().clear().commit();
        return prefs;
    }

    /** The preferences of the fragments' container (from Koin, made anew with each test's application), emptied. */
    static PrefsManager clearedContainerPrefs() {
        PrefsManager prefs = ((AppContainer) KoinJavaComponent.get(AppContainer.class)).getPrefsManager();
        prefs.sharedPreferences.edit().clear().commit();
        return prefs;
    }

    /**
     * The app's static container (screens' getDiComponent) outlives a test's application: it is pointed at this
     * test's one, which the repositories reach through Koin, so screens and pages share it as in one process.
     */
    static void shareContainer() throws ReflectiveOperationException {
        Field container = AnalyticsTrackerKt.prefsHolder.getClass().getDeclaredField("_value");
        container.setAccessible(true);
        container.set(AnalyticsTrackerKt.prefsHolder, KoinJavaComponent.get(AppContainer.class));
    }

    /** Starts the backend replacement on a loopback port and points the app at it. */
    static BackendServer startServer() throws IOException {
        BackendServer server = new BackendServer().start();
        System.setProperty("aianywhere.baseUrl", server.url());
        return server;
    }

    /** Stops the backend replacement and the app's pointer at it. */
    static void stopServer(BackendServer server) {
        server.stop();
        System.clearProperty("aianywhere.baseUrl");
    }

    /** Stops the Koin that the test's application started. */
    static void stopKoin() {
        AutoLoggingCheck.koin = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    /** POSTs the JSON body to the backend replacement's API path; returns the answer's body (the answer must be 200). */
    static String post(BackendServer server, String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/aianywhere/api/v1" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The main screen, opened and settled. */
    static MainActivity openMain() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /** A tap on the view as a user makes it, a second after the last one: the view shows, with a size and a word or picture. */
    static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertEquals(name + " is hidden", View.VISIBLE, v.getVisibility());
        }
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " shows no word or picture", shows(view));
        view.performClick();
    }

    /** True when the view or a shown child carries a word or a picture. */
    private static boolean shows(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** Lets the main looper (1 s a round) and the HTTP threads run until the condition holds (at most 100 rounds); checks nothing. */
    static void idleUntil(BooleanSupplier condition) {
        idleUntil(condition, 1000);
    }

    /** Lets the main looper (the given milliseconds a round) and the HTTP threads run until the condition holds (at most 100 rounds). */
    private static void idleUntil(BooleanSupplier condition, long roundMillis) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(roundMillis, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As idleUntil, then fails with what's text unless the condition holds. */
    static void waitFor(BooleanSupplier condition, Supplier<String> what) {
        idleUntil(condition);
        assertTrue(what.get(), condition.getAsBoolean());
    }

    /** Lets the main looper (100 ms a round) and the HTTP threads run until the condition holds (at most about 5 s); fails unless it does. */
    static void waitFor(BooleanSupplier condition) {
        idleUntil(condition, 100);
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The app's string of this id. */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The texts of the shown views in the view, one a line, in layout order. */
    static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The text view in the view that reads exactly the text (null when none). */
    static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The item of a list at a position, made, bound and laid out at the list's width as the list does for a row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View row = holder.itemView;
        int width = list.getWidth() > 0 ? list.getWidth() : 320;
        row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, row.getMeasuredWidth(), row.getMeasuredHeight());
        return row;
    }

    /** The item of a list that shows the text (null when none). */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = item(list, i);
            if (findText(view, text) != null) return view;
        }
        return null;
    }
}
