/*
 * Boots the app from SplashScreenActivity against a local BackendServer under Robolectric with
 * native graphics, then chases each activity the current screen starts by rebuilding it from its
 * intent. When no further start is recorded, or after five hops, it walks the last screen's view
 * tree and writes a PNG of its decor view. The server is stopped in the finally block even if any
 * step throws.
 */
package com.zalnovex.aianywhere;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): boots the app from its launcher through AIAnywhereApplication with the
 * backend replacement on a loopback port, follows the screens it opens, prints the visible texts of the
 * screen it ends on and saves a picture of it to target/start-screen.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        // The property is set before the first activity is built, so any code that reads it during
        // startup already sees the server's address.
        System.setProperty("aianywhere.baseUrl", server.url());
        try {
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // At most five follow-up screens are chased; a longer chain stops on the fifth started
            // screen without failing.
            for (int i = 0; i < 5; i++) {
                // Advances up to five seconds of simulated main-looper time so delayed work, such
                // as a timed navigation, runs before the started-intent queue is read.
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                // getNextStartedActivity removes and returns the oldest recorded start; null means
                // the current screen started nothing, which ends the chase.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next == null) {
                    break;
                }
                // The intent must name a component, and asSubclass throws ClassCastException if
                // the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The started intent is passed on so the new screen sees its extras, as it would
                // on a device.
                screen = Robolectric.buildActivity(type, next).setup().get();
                System.out.println("screen: " + type.getSimpleName());
            }
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            // A decor view that was never laid out reports zero size, and createBitmap rejects
            // zero dimensions, so each side is clamped to at least 1 pixel.
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // FileOutputStream does not create the target directory; it is expected to exist, as
            // it does under a Maven build.
            try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first in child order, printing each visible non-empty TextView, including buttons and
     * other TextView subclasses.
     */
    private static void printTexts(View view) {
        // An INVISIBLE or GONE view cuts off its whole subtree, so texts under a hidden container
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
