/*
 * Robolectric tests that drive the app's floating overlay through its windows, services and
 * activities. setUp gives each test a fresh local backend, cleared preferences, no stored
 * screen-capture consent and a reset OCR state. tearDown undoes these because they live in static
 * fields that outlive a test. The helpers find overlay windows in the shadow WindowManager by a
 * view id they contain, open the bar's menu, and send touch gestures at view positions. Waits poll
 * the main looper together with short real sleeps, so work the overlay does off the main thread
 * can finish before each check.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.item;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static com.zalnovex.aianywhere.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.graphics.Color;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import org.koin.java.KoinJavaComponent;
import com.zalnovex.aianywhere.ui.services.floatings.screenCircling.HelperTextView;
import com.zalnovex.aianywhere.ui.services.floatings.screenCircling.ProgressBorderView;
import com.zalnovex.aianywhere.ui.services.wigets.WordBreakTextView;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogViewVideo;
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService;
import com.zalnovex.aianywhere.ui.services.utils.QuickTileService;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import unnamed.AppContainer;
import unnamed.PrefsManager;
import unnamed.PromptFragmentBinding;
import unnamed.ConversationScope;
import unnamed.OcrSettings;
import unnamed.ScreenCaptureHelper;

/**
 * The floating overlay: with the overlay permission and the screen-capture consent given (from the
 * chat's quick-action video dialog), the overlay service shows the floating bar and its foreground
 * notification; tapping the notification stops it and removes both. The quick-settings tile shows
 * whether the overlay is on and switches it. The bar's menu runs its tools (crop, chat, home, OCR
 * language); crop reads only the box the user drags, a tapped word opens the web look-up window, and
 * the card's quick prompts and prompts sheet are those of the category tapped on the prompt page.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    /**
     * Started anew in setUp and stopped in tearDown, so no test sees another's backend.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        resetTaps();
        clearedPrefs();
        // The projection intent is a static field, so a consent stored by one test would otherwise
        // start the overlay in the next.
        ScreenCaptureHelper.projectionIntent = null;
        // OcrSettings is reached through its class, so what it holds outlives a test. The language
        // test's check that English starts out checked relies on this reset.
        OcrSettings.reset();
    }

    @After
    public void tearDown() {
        stopServer(server);
        // Cleared again here as well, so state left by a failed test does not leak out either.
        ScreenCaptureHelper.projectionIntent = null;
        OcrSettings.releaseViews();
        // Koin keeps one global container; stopping it lets the next test's application start its
        // own.
        stopKoin();
    }

    /**
     * Runs the main-looper work due within one second, then sleeps 50 ms so background threads can
     * move on before the next check.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(50);
    }

    /**
     * Polls the condition for up to 30 seconds, idling between checks, then asserts it with the
     * supplied text as the failure message.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> what)
            throws InterruptedException {
        // The reading runs the host's tesseract: up to half a minute on a busy machine.
        long deadline = System.currentTimeMillis() + 30_000;
        // Each pass costs at least the 50 ms sleep in idle, so 30 s allows roughly a few hundred
        // checks at most.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
        }
        // Checked once more after the loop, so a condition that turned true during the last idle
        // still passes.
        assertTrue(what.get(), condition.getAsBoolean());
    }

    /** The shown window of the overlay that holds a view with this id (null when none shows). */
    private static View window(Context context, int id) {
        // The shadow keeps every view added through this WindowManager, so overlay windows can be
        // listed without the system UI.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl shadow = Shadow.extract(wm);
        for (View view : shadow.getViews()) {
            // isShown skips windows that are added but hidden. The window root is returned, not
            // the view with the id, so callers look the id up again inside it.
            if (view.isShown() && view.findViewById(id) != null) return view;
        }
        return null;
    }

    /** The row of a list whose title reads text. */
    private static View row(RecyclerView list, String text) {
        // Walks adapter positions, not laid-out children. It returns null when no row matches, and
        // a caller that dereferences that null fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (texts(row).contains(text)) return row;
        }
        return null;
    }

    /** The overlay as the consent leaves it: the service started with its floating bar on screen. */
    private static ServiceController<ViewHolderService> startOverlay() throws InterruptedException {
        // Lets the service's draw-over-other-apps check pass.
        ShadowSettings.setCanDrawOverlays(true);
        // Same consent value the chat test gets back from the consent screen, so the service finds
        // a stored projection to capture with.
        ScreenCaptureHelper.setProjectionIntent(new Intent("consent-token"), false);
        // Start id 1; the tests later send the hide action to the same instance with start id 2.
        ServiceController<ViewHolderService> controller = Robolectric.buildService(ViewHolderService.class,
                new Intent("ACTION_SHOW_VIEWS")).create().startCommand(0, 1);
        // Requires exactly one bar, so a duplicated bar also fails here.
        waitFor(() -> floatingBars(controller.get()).size() == 1, () -> "floating bar");
        return controller;
    }

    /** A screen of the device showing these lines, large and dark on white. */
    private static TextView[] screenShowing(String... lines) {
        // A plain activity drawn under the overlay, giving the crop capture real pixels to read.
        // At xhdpi, 24 sp is 48 px of text. Each row gets 48 px of padding above and below, so
        // lines stand about 96 px apart and a box around one line stays off the next.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(screen);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        TextView[] views = new TextView[lines.length];
        for (int i = 0; i < lines.length; i++) {
            views[i] = new TextView(screen);
            views[i].setText(lines[i]);
            views[i].setTextColor(Color.BLACK);
            views[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            views[i].setPadding(24, 48, 24, 48);
            column.addView(views[i]);
        }
        screen.setContentView(column);
        // Lays the column out so positions and sizes are real before drawBox reads them.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return views;
    }

    /** The bar's menu opened and its entry i (crop, chat, home, language) tapped. */
    private static void pickFromMenu(Context context, int entry) throws InterruptedException {
        tap(floatingBars(context).get(0).findViewById(R.id.bt_menu));
        waitFor(() -> window(context, R.id.rv_menu) != null, () -> "the bar's menu");
        // The first openings show the crop tip over the menu; a tap closes it.
        idle();
        // The tip shows only on some openings, so it is closed only when its window is found.
        View tip = window(context, R.id.tooltip_dialog_content_view);
        if (tip != null) tap(tip.findViewById(R.id.tooltip_dialog_content_view));
        idle();
        RecyclerView menu = window(context, R.id.rv_menu).findViewById(R.id.rv_menu);
        // Four entries by position: 0 crop (selection window), 1 chat, 2 home (main screen), 3 OCR
        // language picker, as the tests below check.
        assertEquals(4, menu.getAdapter().getItemCount());
        // The row as the menu shows it beside the bar: tap fails unless it and the menu show.
        tap(menu.getChildAt(entry));
        idle();
    }

    /** The finger drags from one corner of the view's area to the other, on the selection window. */
    private static void drawBox(View selection, View around) {
        // Converts the target view's screen position into the selection view's own coordinates,
        // then insets 4 px on each side so the box stays inside the line.
        int[] at = new int[2];
        around.getLocationOnScreen(at);
        int[] origin = new int[2];
        selection.getLocationOnScreen(origin);
        float left = at[0] - origin[0] + 4, top = at[1] - origin[1] + 4;
        // Example: the line at screen (0, 200) and the selection at (0, 50), 720 by 150 px, give a
        // box from (4, 154) to (716, 296).
        float right = left + around.getWidth() - 8, bottom = top + around.getHeight() - 8;
        // All four events share one down time, so the view treats them as one gesture; times step
        // 50 ms apart.
        long now = android.os.SystemClock.uptimeMillis();
        selection.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0));
        // A midpoint move makes the drag a path rather than one jump from corner to corner.
        selection.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (left + right) / 2, (top + bottom) / 2, 0));
        selection.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, right, bottom, 0));
        selection.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, right, bottom, 0));
    }

    /** The finger touches the window where the view's point (x, y) lies. */
    private static void touch(View window, View view, float x, float y) {
        int[] at = new int[2];
        // The view's offset inside its window, added to the view-local point, gives the
        // coordinates the window root's dispatch expects. The window argument must be that root.
        view.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up 80 ms apart at the same spot, read as a short tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
    }

    /** Windows on screen that hold the floating bar's layout. */
    private static List<View> floatingBars(Context context) {
        // Unlike window(), this does not test isShown, so a bar that is attached but hidden still
        // counts as present.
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
        // Sending a message in the chat is what counts as a use and brings up the video dialog.
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ConversationScope binding = (ConversationScope) screen.getBinding();
        binding.edtChat.setText("Hello");
        tap(binding.sendBtn);
        DialogViewVideo video = null;
        // Up to 100 polls of at least 50 ms each, about five seconds or more, for the dialog found
        // by its tag.
        for (int i = 0; i < 100 && video == null; i++) {
            idle();
            video = (DialogViewVideo) screen.getSupportFragmentManager().findFragmentByTag("DialogViewVideo");
        }
        assertNotNull("quick-action video dialog", video);
        idle();
        // Accepting asks for screen-capture consent through startActivityForResult, which the
        // shadow records instead of showing.
        tap(video.getViewBinding().btnAccept);
        idle();

        // The system's screen-capture consent screen answers "start now".
        ShadowActivity shadowScreen = shadowOf(screen);
        // Takes the recorded consent request and answers it with RESULT_OK and the same consent
        // intent that startOverlay stores.
        Intent consent = shadowScreen.getNextStartedActivityForResult().intent;
        shadowScreen.receiveResult(consent, Activity.RESULT_OK, new Intent("consent-token"));
        idle();
        // Robolectric records started services without running them, so the test builds the
        // service from this recorded intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull("service started after consent", start);
        assertEquals(ViewHolderService.class.getName(), start.getComponent().getClassName());
        assertEquals("ACTION_SHOW_VIEWS", start.getAction());

        ServiceController<ViewHolderService> controller =
                Robolectric.buildService(ViewHolderService.class, start).create().startCommand(0, 1);
        ViewHolderService service = controller.get();
        // Waits until both the bar and the foreground notification exist, since they may appear in
        // either order.
        for (int i = 0; i < 100 && (floatingBars(service).isEmpty()
                || shadowOf(service).getLastForegroundNotification() == null); i++) {
            idle();
        }
        assertEquals(1, floatingBars(service).size());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull("foreground notification", notification);
        assertFalse(shadowOf(service).isForegroundStopped());
        // EXTRA_TEXT is a CharSequence that may carry spans, so it is turned into a String before
        // comparing.
        assertEquals(app.getString(R.string.msg_click_to_hide_the_floating_bar),
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service must create this channel; on recent Android a notification without one is
        // not shown.
        assertNotNull(nm.getNotificationChannel("floating_view_notification_channel_v1"));
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        // Tapping the notification hides the views: the service leaves the foreground and stops.
        Intent hide = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("ACTION_HIDE_VIEWS", hide.getAction());
        // Second command to the same instance, as a real notification tap would send.
        controller.withIntent(hide).startCommand(0, 2);
        for (int i = 0; i < 100 && !floatingBars(service).isEmpty(); i++) {
            idle();
        }
        assertTrue(floatingBars(service).isEmpty());
        // The service has called stopSelf; stopping does not destroy it, which is why destroy
        // follows.
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The system ends the service it stopped; its notification goes with it.
        controller.destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(floatingBars(service).isEmpty());
        // Checked only after destroy, since the notification is tied to the foreground service's
        // life.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void quickTileFollowsTheOverlayAndTogglesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The consent given earlier is kept (what the consent result stores).
        ScreenCaptureHelper.setProjectionIntent(new Intent("consent-token"), false);
        // onStartListening is what the system calls when the quick-settings panel opens; the tile
        // sets its state then.
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        idle();
        // Inactive because no overlay service has run yet in this test.
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // The click only records a start of the service; the controller below actually runs it.
        tile.onClick();
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SHOW_VIEWS", show.getAction());
        ServiceController<ViewHolderService> controller =
                Robolectric.buildService(ViewHolderService.class, show).create().startCommand(0, 1);
        // The tile moves to active only after the service shows its bar, so this polls instead of
        // checking once.
        for (int i = 0; i < 100 && tile.getQsTile().getState() != Tile.STATE_ACTIVE; i++) {
            idle();
        }
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertEquals(1, floatingBars(controller.get()).size());

        // A second click on the active tile asks for the hide action instead.
        tile.onClick();
        Intent hide = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_HIDE_VIEWS", hide.getAction());
        controller.withIntent(hide).startCommand(0, 2);
        for (int i = 0; i < 100 && !floatingBars(controller.get()).isEmpty(); i++) {
            idle();
        }
        // Back to inactive once the bar is gone, showing the tile follows the overlay both ways.
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertTrue(floatingBars(controller.get()).isEmpty());
        // Mirrors the panel closing, before the service is destroyed.
        tile.onStopListening();
        controller.destroy();
    }
    @Test
    public void theBarsMenuEntriesDoTheirJobsAndTheLanguagePickerChangesTheOcrLanguage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<ViewHolderService> controller = startOverlay();
        ViewHolderService service = controller.get();

        // Entry 1 starts the chat; the menu must close after any pick.
        pickFromMenu(service, 1);
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull("the menu closes after a pick", window(service, R.id.rv_menu));
        pickFromMenu(service, 2);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The language picker lists the OCR languages before any reading, the one in use checked.
        pickFromMenu(service, 3);
        waitFor(() -> window(service, R.id.rv_menu) != null, () -> "language picker");
        RecyclerView languages = window(service, R.id.rv_menu).findViewById(R.id.rv_menu);
        // More than 20 languages must be listed before any text has been read.
        assertTrue(languages.getAdapter().getItemCount() > 20);
        assertTrue(((CheckBox) row(languages, "English").findViewById(R.id.checkBox)).isChecked());
        // Picking a row sets the language code and closes the picker.
        tap(row(languages, "French"));
        idle();
        assertEquals("fr", OcrSettings.getLang());
        assertNull(window(service, R.id.rv_menu));
        pickFromMenu(service, 3);
        RecyclerView again = window(service, R.id.rv_menu).findViewById(R.id.rv_menu);
        // the panel's list takes the new checks from a diff worked out off the main thread
        waitFor(() -> ((CheckBox) row(again, "French").findViewById(R.id.checkBox)).isChecked(), () -> "French checked");
        // Only the picked language stays checked once the list catches up.
        assertFalse(((CheckBox) row(again, "English").findViewById(R.id.checkBox)).isChecked());
        controller.destroy();
    }

    /**
     * Native graphics give the capture real drawn pixels. The qualifiers fix the screen at 720 by
     * 1280 px (360 and 640 dp at density 2).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cropReadsOnlyTheBoxedAreaAndAWordTapOpensTheLookUpWindow() throws Exception {
        // Two lines; only the first is boxed, so text from the second in the result shows the crop
        // leaked.
        TextView[] lines = screenShowing("HELLO WORLD 42", "Quick brown fox 2024");
        ServiceController<ViewHolderService> controller = startOverlay();
        ViewHolderService service = controller.get();

        // Crop opens the selection window with its hint; the user boxes the first line only.
        pickFromMenu(service, 0);
        waitFor(() -> window(service, R.id.helperText) != null, () -> "selection window");
        View selection = window(service, R.id.helperText);
        HelperTextView hint = selection.findViewById(R.id.helperText);
        // No box before the drag and a box after it, so the drag reached the selection view.
        assertFalse(hint.getHasBox());
        drawBox(selection.findViewById(R.id.viewRoot), lines[0]);
        assertTrue(hint.getHasBox());
        ProgressBorderView border = selection.findViewById(R.id.progressBorder);
        assertEquals(View.VISIBLE, border.getVisibility());
        // Waits for both the card window and non-empty text, since the card may show before the
        // reading ends.
        waitFor(() -> window(service, R.id.tv_ocrText) != null
                && ((TextView) window(service, R.id.tv_ocrText).findViewById(R.id.tv_ocrText)).getText().length() > 0,
                () -> "result card");
        View card = window(service, R.id.tv_ocrText);
        // Reads the word-break view, the one taps are tested on below.
        String read = ((TextView) card.findViewById(R.id.tv_wordBreakOcrText)).getText().toString();
        assertTrue(read, read.contains("HELLO WORLD 42"));
        // "brown" comes only from the second line, so its absence shows the reading kept to the
        // box.
        assertFalse(read, read.contains("brown"));
        assertNull("the selection window closes with the result", window(service, R.id.helperText));

        // Improve prepares a clearer picture for what the card sends on; a second tap puts its notice away.
        View improve = card.findViewById(R.id.btnImprove);
        assertTrue(card.findViewById(R.id.tvNoti).isShown());
        assertEquals(service.getString(R.string.tap_improve_for_a_clearer_image),
                ((TextView) card.findViewById(R.id.tvNoti)).getText().toString());
        // Two taps: after them the notice is gone and the button disabled, so a further tap cannot
        // repeat the work.
        tap(improve);
        idle();
        tap(improve);
        idle();
        assertEquals(View.GONE, card.findViewById(R.id.layoutNoti).getVisibility());
        assertFalse(improve.isEnabled());

        // A touch on a word of the card's text opens the look-up window; its buttons load their pages.
        WordBreakTextView words = card.findViewById(R.id.tv_wordBreakOcrText);
        assertTrue(words.isShown());
        // WORLD is five characters, so start + 5 is its end offset.
        int start = words.getText().toString().indexOf("WORLD");
        android.text.Layout layout = words.getLayout();
        int line = layout.getLineForOffset(start);
        // The x value is the middle of the word's horizontal extent plus the left padding, and the
        // y value the middle of its line plus the top padding. If WORLD spans 120 to 220 px in the
        // layout, x is the padding plus 170.
        touch(card, words, words.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + 5)) / 2,
                words.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f);
        waitFor(() -> window(service, R.id.webView) != null, () -> "look-up window");
        View lookUp = window(service, R.id.webView);
        WebView web = lookUp.findViewById(R.id.webView);
        // The window loads a first page on its own; this waits for it before the buttons are
        // tried.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, () -> "first page");
        // Buttons and expected address fragments are paired by index, each fragment built from the
        // tapped word WORLD.
        int[] buttons = {R.id.googleSearch, R.id.googleTranslate, R.id.googleDefinition, R.id.googleImageSearch, R.id.wikipedia};
        String[] pages = {"google.com/search?q=WORLD", "translate.google.com/?sl=en", "q=define%20WORLD", "tbm=isch&q=WORLD", "wikipedia.org/w/index.php?search=WORLD"};
        for (int i = 0; i < buttons.length; i++) {
            tap(lookUp.findViewById(buttons[i]));
            idle();
            // The loaded address doubles as the failure message, showing what was loaded instead.
            assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains(pages[i]));
            // what the device's web engine keeps of the pages it loaded
            shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        }
        // The history pushed above gives back and forward somewhere to go; each count must be
        // exactly one per tap.
        tap(lookUp.findViewById(R.id.prevPage));
        tap(lookUp.findViewById(R.id.nextPage));
        tap(lookUp.findViewById(R.id.refresh));
        idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
        assertEquals(1, shadowOf(web).getReloadInvocations());
        controller.destroy();
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theCategoryTappedOnThePromptPageGivesTheOverlaysPrompts() throws Exception {
        // Written with commit, so both flags are stored before MainActivity is built below.
        PrefsManager prefs = ((AppContainer) KoinJavaComponent.get(AppContainer.class)).getPrefsManager();
        prefs.sharedPreferences.edit().putBoolean("key_is_show_dialog_ask_permission_first_open_app", true)
                .putBoolean("key_is_show_premium_when_open_app", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 of the main pager is the prompt page; its binding gives the category list.
        PromptFragmentBinding page = (PromptFragmentBinding) ((MainPromtFragment) main.pagerAdapter.fragments.get(1)).binding;
        waitFor(() -> row(page.rcvCategory, "Study") != null, () -> "categories");
        // Picks the category in the app before the overlay starts, so the card must take the
        // category stored earlier.
        tap(row(page.rcvCategory, "Study"));
        idle();

        TextView[] lines = screenShowing("HELLO WORLD 42");
        ServiceController<ViewHolderService> controller = startOverlay();
        ViewHolderService service = controller.get();
        pickFromMenu(service, 0);
        waitFor(() -> window(service, R.id.helperText) != null, () -> "selection window");
        drawBox(window(service, R.id.helperText).findViewById(R.id.viewRoot), lines[0]);
        waitFor(() -> window(service, R.id.tv_ocrText) != null
                && ((TextView) window(service, R.id.tv_ocrText).findViewById(R.id.tv_ocrText)).getText().length() > 0,
                () -> "result card");
        View card = window(service, R.id.tv_ocrText);

        // The card's quick prompts and its prompts sheet hold the tapped category's prompts.
        RecyclerView quick = card.findViewById(R.id.rcvQuickPrompt);
        assertEquals(View.VISIBLE, quick.getVisibility());
        // Exactly two, so prompts from other categories must not appear.
        assertEquals(2, quick.getAdapter().getItemCount());
        assertNotNull(row(quick, "Explain a topic"));
        assertNotNull(row(quick, "Make a quiz"));
        tap(card.findViewById(R.id.btnMore));
        waitFor(() -> window(service, R.id.rvPrompts) != null, () -> "prompts sheet");
        RecyclerView sheet = window(service, R.id.rvPrompts).findViewById(R.id.rvPrompts);
        assertEquals(2, sheet.getAdapter().getItemCount());
        assertNotNull(row(sheet, "Explain a topic"));
        // Its edit entry opens the app, where prompts are edited, and closes the sheet.
        tap(window(service, R.id.rvPrompts).findViewById(R.id.btnGoToEdit));
        idle();
        // The edit entry starts the main screen, where prompts are edited.
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(window(service, R.id.rvPrompts));
        // Reopened after the edit entry closed it, to test picking a prompt.
        tap(card.findViewById(R.id.btnMore));
        waitFor(() -> window(service, R.id.rvPrompts) != null, () -> "prompts sheet again");
        sheet = window(service, R.id.rvPrompts).findViewById(R.id.rvPrompts);
        tap(row(sheet, "Make a quiz"));
        idle();
        // The prompt goes to the chat with the text read, and the sheet closes.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat gets the prompt text, a space and a newline, then the text read: "Make a short
        // quiz. " + "\n" + "HELLO WORLD 42". So the reading must match the line exactly.
        assertEquals("Make a short quiz. \nHELLO WORLD 42", chat.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        assertNull(window(service, R.id.rvPrompts));
        // Ends the service so its windows do not carry into the next test.
        controller.destroy();
    }
}
