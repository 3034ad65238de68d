package com.zalnovex.aianywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.view.View;
import android.view.WindowManager;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogViewVideo;
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService;
import com.zalnovex.aianywhere.ui.services.utils.QuickTileService;
import com.zalnovex.aichat.chatbot.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.AnalyticsTrackerKt;
import unnamed.AutoLoggingCheck;
import unnamed.ClickBinder;
import unnamed.ConversationScope;
import unnamed.OcrSettings;
import unnamed.ScreenCaptureHelper;

/**
 * The floating overlay: with the overlay permission and the screen-capture consent given (from the
 * chat's quick-action video dialog), the overlay service shows the floating bar and its foreground
 * notification; tapping the notification stops it and removes both. The quick-settings tile shows
 * whether the overlay is on and switches it.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        System.setProperty("aianywhere.baseUrl", server.url());
        Field last = ClickBinder.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().sharedPreferences.edit().clear().commit();
        ScreenCaptureHelper.projectionIntent = null;
        OcrSettings.reset();
    }

    @After
    public void tearDown() {
        server.stop();
        ScreenCaptureHelper.projectionIntent = null;
        AutoLoggingCheck.koin = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(50);
    }

    /** Windows on screen that hold the floating bar's layout. */
    private static List<View> floatingBars(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        List<View> bars = new ArrayList<>();
        for (View view : shadow.getViews()) {
            if (view.findViewById(R.id.btExpandMenu) != null) bars.add(view);
        }
        return bars;
    }

    @Test
    public void consentStartsTheFloatingBarAndItsNotificationTheNotificationStopsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The fifth-use video dialog of the chat offers the quick action (use counts 1, 6, ...).
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().setCredits(5);
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().sharedPreferences.edit()
                .putInt("key_count_use_chat_in_app", 1).commit();
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ConversationScope binding = (ConversationScope) screen.getBinding();
        binding.edtChat.setText("Hello");
        tap(binding.sendBtn);
        DialogViewVideo video = null;
        for (int i = 0; i < 100 && video == null; i++) {
            idle();
            video = (DialogViewVideo) screen.getSupportFragmentManager().findFragmentByTag("DialogViewVideo");
        }
        assertNotNull("quick-action video dialog", video);
        idle();
        tap(video.getViewBinding().btnAccept);
        idle();

        // The system's screen-capture consent screen answers "start now".
        ShadowActivity shadowScreen = shadowOf(screen);
        Intent consent = shadowScreen.getNextStartedActivityForResult().intent;
        shadowScreen.receiveResult(consent, Activity.RESULT_OK, new Intent("consent-token"));
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("service started after consent", start);
        assertEquals(ViewHolderService.class.getName(), start.getComponent().getClassName());
        assertEquals("ACTION_SHOW_VIEWS", start.getAction());

        ServiceController<ViewHolderService> controller =
                Robolectric.buildService(ViewHolderService.class, start).create().startCommand(0, 1);
        ViewHolderService service = controller.get();
        for (int i = 0; i < 100 && (floatingBars(service).isEmpty()
                || shadowOf(service).getLastForegroundNotification() == null); i++) {
            idle();
        }
        assertEquals(1, floatingBars(service).size());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull("foreground notification", notification);
        assertFalse(shadowOf(service).isForegroundStopped());
        assertEquals(app.getString(R.string.msg_click_to_hide_the_floating_bar),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("floating_view_notification_channel_v1"));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        // Tapping the notification hides the views: the service leaves the foreground and stops.
        Intent hide = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("ACTION_HIDE_VIEWS", hide.getAction());
        controller.withIntent(hide).startCommand(0, 2);
        for (int i = 0; i < 100 && !floatingBars(service).isEmpty(); i++) {
            idle();
        }
        assertTrue(floatingBars(service).isEmpty());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The system ends the service it stopped; its notification goes with it.
        controller.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(floatingBars(service).isEmpty());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void quickTileFollowsTheOverlayAndTogglesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The consent given earlier is kept (what the consent result stores).
        ScreenCaptureHelper.setProjectionIntent(new Intent("consent-token"), false);
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tile.onClick();
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SHOW_VIEWS", show.getAction());
        ServiceController<ViewHolderService> controller =
                Robolectric.buildService(ViewHolderService.class, show).create().startCommand(0, 1);
        for (int i = 0; i < 100 && tile.getQsTile().getState() != Tile.STATE_ACTIVE; i++) {
            idle();
        }
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(1, floatingBars(controller.get()).size());

        tile.onClick();
        Intent hide = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_HIDE_VIEWS", hide.getAction());
        controller.withIntent(hide).startCommand(0, 2);
        for (int i = 0; i < 100 && !floatingBars(controller.get()).isEmpty(); i++) {
            idle();
        }
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertTrue(floatingBars(controller.get()).isEmpty());
        tile.onStopListening();
        controller.destroy();
    }
}
