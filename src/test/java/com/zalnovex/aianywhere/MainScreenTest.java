package com.zalnovex.aianywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;
import com.zalnovex.aianywhere.utils.broadcast.NotificationWorker;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityMainBinding;
import unnamed.AnalyticsTrackerKt;
import unnamed.AppContainer;
import unnamed.AutoLoggingCheck;
import unnamed.ClickBinder;
import unnamed.PrefsManager;
import unnamed.PromptFragmentBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The main screen's jobs: the categories and prompts the backend serves, and the history list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    private BackendServer server;
    private PrefsManager prefs;
    private PrefsManager fragmentPrefs;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        System.setProperty("aianywhere.baseUrl", server.url());
        Field last = ClickBinder.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        prefs = AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager();
        prefs.sharedPreferences.edit().clear().commit();
        fragmentPrefs = ((AppContainer) KoinJavaComponent.get(AppContainer.class)).getPrefsManager();
        fragmentPrefs.sharedPreferences.edit().clear().commit();
        // no startup dialogs over the screen
        for (PrefsManager p : new PrefsManager[]{prefs, fragmentPrefs}) {
            p.sharedPreferences.edit().putBoolean("key_is_show_dialog_ask_permission_first_open_app", true)
                    .putBoolean("key_is_show_premium_when_open_app", true).commit();
        }
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("aianywhere.baseUrl");
        AutoLoggingCheck.koin = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> what) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(what.get(), condition.getAsBoolean());
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The item view in a list that holds the text: the child of the RecyclerView. */
    private static View itemOf(View text) {
        View v = text;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private String post(String path, String body) throws Exception {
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

    private MainActivity openMain() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /** The item of a list that shows the text, made and bound by the list's own adapter as the list does for a row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (findText(holder.itemView, text) != null) return holder.itemView;
        }
        return null;
    }

    @Test
    public void thePromptPageShowsTheServedPromptsAndATapOpensTheChat() {
        MainActivity screen = openMain();
        ActivityMainBinding binding = (ActivityMainBinding) screen.getBinding();
        assertEquals(1, binding.viewPager.getCurrentItem());
        MainPromtFragment page = (MainPromtFragment) screen.pagerAdapter.fragments.get(1);
        PromptFragmentBinding view = (PromptFragmentBinding) page.binding;
        waitFor(() -> row(view.rcvCategory, "Writing") != null, () -> "categories: " + view.rcvCategory.getAdapter().getItemCount());
        assertTrue(row(view.rcvCategory, "Study") != null && row(view.rcvCategory, "Fun") != null);

        tap(row(view.rcvCategory, "Writing"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.rcvPromptNoChange.getVisibility());
        View prompt = row(view.rcvPromptNoChange, "Write an email");
        assertTrue(prompt != null && row(view.rcvPromptNoChange, "Summarize a text") != null);

        // a free user's tap runs after the (stand-in) rewarded ad, then opens the chat with the prompt
        tap(prompt);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("dataTemplatePrompt").contains("Write an email"));
    }

    @Test
    public void theHistoryPageListsTheUsersConversations() throws Exception {
        String account = post("/auth/register", "{\"username\":\"alice01\",\"email\":\"alice@example.com\",\"password\":\"secret1\",\"full_name\":\"Alice Smith\"}");
        prefs.saveAccount(account);
        fragmentPrefs.saveAccount(account);
        String userId = fragmentPrefs.getUserId();
        post("/conversation/", "{\"user_id\":\"" + userId + "\",\"conversation_name\":\"Trip to Paris\"}");

        MainActivity screen = openMain();
        ActivityMainBinding binding = (ActivityMainBinding) screen.getBinding();
        tap(binding.layoutNav.btnNavToHistory);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, binding.viewPager.getCurrentItem());
        HistoryGroupChatFragment page = (HistoryGroupChatFragment) screen.pagerAdapter.fragments.get(2);
        waitFor(() -> texts(page.requireView()).contains("Trip to Paris"), () -> texts(page.requireView()));
    }

    @Test
    public void aFreeUsersSaleRemindersPostTheSaleNotificationWhoseTapShowsTheSaleDialog() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // a device creates the manifest's providers as the process starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        openMain();
        java.util.List<androidx.work.WorkInfo> works = androidx.work.WorkManager.getInstance(app)
                .getWorkInfosByTag(NotificationWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(3, works.size());

        // a reminder's time has come (WorkManager's delays run on the wall clock): its scheduler starts it
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        ((androidx.work.impl.WorkManagerImpl) androidx.work.WorkManager.getInstance(app)).startWork(works.get(0).getId().toString());
        waitFor(() -> org.robolectric.Shadows.shadowOf(manager).getNotification(123) != null, () -> "no sale notification");
        android.app.PendingIntent tapped = org.robolectric.Shadows.shadowOf(manager).getNotification(123).contentIntent;
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(tapped).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        MainActivity screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("DialogSaleInAppPurchase") instanceof DialogSaleInAppPurchase);
    }
}
