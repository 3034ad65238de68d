/*
 * Drives MainActivity under Robolectric at a fixed screen size (w411dp-h891dp) against a local
 * BackendServer. It checks the three pager pages (chat home at index 0, prompts at 1, history at
 * 2), the nav tabs, the sale reminder works and their notification, the error toasts, and that
 * chat requests carry the push token. setUp clears two PrefsManager stores and sets the startup
 * dialog flags in both. Tests that need an account register one through the server and save the
 * reply into both stores. The push-token test sends the app's traffic through a loopback recording
 * proxy named in the aianywhere.baseUrl system property. tearDown stops the server, that proxy
 * when one was started, and Koin.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedContainerPrefs;
import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.findText;
import static com.zalnovex.aianywhere.Screens.openMain;
import static com.zalnovex.aianywhere.Screens.post;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.row;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static com.zalnovex.aianywhere.Screens.texts;
import static com.zalnovex.aianywhere.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.zalnovex.aianywhere.ui.dialogs.DialogEditNameConversation;
import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment;
import com.zalnovex.aianywhere.utils.broadcast.NotificationWorker;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityMainBinding;
import unnamed.ChatMainBinding;
import unnamed.ConversationScope;
import unnamed.HistoryGroupChatBinding;
import unnamed.NavLayoutBinding;
import unnamed.PrefsManager;
import unnamed.PromptFragmentBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The main screen's jobs: the categories and prompts the backend serves, and the history list. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MainScreenTest {
    private BackendServer server;
    /**
     * The store returned by clearedPrefs; credits are set here.
     */
    private PrefsManager prefs;
    /**
     * The store returned by clearedContainerPrefs; accounts and flags are written to both stores.
     */
    private PrefsManager fragmentPrefs;
    /**
     * Null unless recordingProxy ran; tearDown checks it before stopping.
     */
    private com.sun.net.httpserver.HttpServer proxy;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        resetTaps();
        prefs = clearedPrefs();
        fragmentPrefs = clearedContainerPrefs();
        // no startup dialogs over the screen
        for (PrefsManager p : new PrefsManager[]{prefs, fragmentPrefs}) {
            // commit writes before it returns, so both flags are stored before any screen is
            // built.
            p.sharedPreferences.edit().putBoolean("key_is_show_dialog_ask_permission_first_open_app", true)
                    .putBoolean("key_is_show_premium_when_open_app", true).commit();
        }
    }

    @After
    public void tearDown() {
        stopServer(server);
        if (proxy != null) proxy.stop(0);
        stopKoin();
    }

    /** The item view in a list that holds the text: the child of the RecyclerView. */
    private static View itemOf(View text) {
        // Climbs from the view through its parents until the parent is a RecyclerView, so the view
        // must sit inside one. With nested lists it stops at the innermost. The result is the row
        // a long click or tap should go to.
        View v = text;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The texts of every item of a list in the adapter's order, each made and bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static java.util.List<String> rows(RecyclerView list) {
        // Builds and binds a fresh holder for each adapter position, using that position's view
        // type, instead of reading the laid-out children. Rows outside the visible area are
        // therefore read too, in adapter order. Each entry is Screens.texts of the bound item
        // view.
        RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<String> all = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            all.add(texts(holder.itemView));
        }
        return all;
    }

    /** Signs a new user in (both prefs) and gives them conversations of these names, oldest first. */
    private void userWithConversations(String... names) throws Exception {
        // The registration reply is the account both stores save; the user id used below is read
        // from it.
        String account = post(server, "/auth/register", "{\"username\":\"alice01\",\"email\":\"alice@example.com\",\"password\":\"secret1\",\"full_name\":\"Alice Smith\"}");
        prefs.saveAccount(account);
        fragmentPrefs.saveAccount(account);
        for (String name : names) {
            post(server, "/conversation/", "{\"user_id\":\"" + fragmentPrefs.getUserId() + "\",\"conversation_name\":\"" + name + "\"}");
            // The 2 ms pause spaces out the creations in time, in the order the names are given.
            Thread.sleep(2);
        }
    }

    /** A loopback proxy in front of the backend replacement that keeps the path, query and body of every request it hands on. */
    private String recordingProxy(java.util.List<String> seen) throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the returned address.
        proxy = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", ex -> {
            // The body is read once, in full, because it is both recorded and forwarded.
            byte[] body = ex.getRequestBody().readAllBytes();
            // Each record is the request URI (path and query), a space, then the body as UTF-8,
            // for example "/chat {...}".
            seen.add(ex.getRequestURI() + " " + new String(body, StandardCharsets.UTF_8));
            HttpURLConnection http = (HttpURLConnection) new URL(server.url() + ex.getRequestURI()).openConnection();
            http.setRequestMethod(ex.getRequestMethod());
            // Only the first value of each request header is passed on.
            ex.getRequestHeaders().forEach((k, v) -> http.setRequestProperty(k, v.get(0)));
            // Output is opened only when there is a body, because setting doOutput makes
            // HttpURLConnection send a GET as a POST.
            if (body.length > 0) {
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request and waits for the status.
            int status = http.getResponseCode();
            byte[] answer;
            // For status 400 and above getInputStream throws, so the error stream is read instead,
            // and the server's error reply is passed back unchanged.
            try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
                answer = in.readAllBytes();
            }
            // The reply is always labelled JSON, whatever the backend sent.
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // An empty reply has length 0, which this HTTP server takes as chunked encoding; the
            // body still ends empty.
            ex.sendResponseHeaders(status, answer.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        });
        proxy.start();
        return "http://127.0.0.1:" + proxy.getAddress().getPort();
    }

    @Test
    public void thePromptPageShowsTheServedPromptsAndATapOpensTheChat() {
        MainActivity screen = openMain();
        ActivityMainBinding binding = (ActivityMainBinding) screen.getBinding();
        // The screen opens on the prompts page.
        assertEquals(1, binding.viewPager.getCurrentItem());
        MainPromtFragment page = (MainPromtFragment) screen.pagerAdapter.fragments.get(1);
        PromptFragmentBinding view = (PromptFragmentBinding) page.binding;
        waitFor(() -> row(view.rcvCategory, "Writing") != null, () -> "categories: " + view.rcvCategory.getAdapter().getItemCount());
        assertTrue(row(view.rcvCategory, "Study") != null && row(view.rcvCategory, "Fun") != null);

        // Tapping a category fills and shows the prompt list for it.
        tap(row(view.rcvCategory, "Writing"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.rcvPromptNoChange.getVisibility());
        View prompt = row(view.rcvPromptNoChange, "Write an email");
        assertTrue(prompt != null && row(view.rcvPromptNoChange, "Summarize a text") != null);

        // a free user's tap runs after the (stand-in) rewarded ad, then opens the chat with the prompt
        tap(prompt);
        // Five seconds of looper time for the steps that run before the chat opens.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chosen prompt reaches the chat through the dataTemplatePrompt extra.
        assertTrue(chat.getStringExtra("dataTemplatePrompt").contains("Write an email"));
    }

    @Test
    public void theHistoryPageListsTheUsersConversations() throws Exception {
        String account = post(server, "/auth/register", "{\"username\":\"alice01\",\"email\":\"alice@example.com\",\"password\":\"secret1\",\"full_name\":\"Alice Smith\"}");
        prefs.saveAccount(account);
        fragmentPrefs.saveAccount(account);
        String userId = fragmentPrefs.getUserId();
        post(server, "/conversation/", "{\"user_id\":\"" + userId + "\",\"conversation_name\":\"Trip to Paris\"}");

        MainActivity screen = openMain();
        ActivityMainBinding binding = (ActivityMainBinding) screen.getBinding();
        // The history tab moves the pager to index 2, and the history page then loads from the
        // server.
        tap(binding.layoutNav.btnNavToHistory);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, binding.viewPager.getCurrentItem());
        HistoryGroupChatFragment page = (HistoryGroupChatFragment) screen.pagerAdapter.fragments.get(2);
        waitFor(() -> texts(page.requireView()).contains("Trip to Paris"), () -> texts(page.requireView()));
    }

    @Test
    public void aFreeUsersSaleRemindersPostTheSaleNotificationWhoseTapShowsTheSaleDialog() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Posting notifications needs this permission on newer platforms, so it is granted before
        // the works run.
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // a device creates the manifest's providers as the process starts; Robolectric leaves that to the test
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Opening the main screen schedules the sale reminder works.
        openMain();
        // The reminders are found by their tag, the worker's class name.
        java.util.List<androidx.work.WorkInfo> works = androidx.work.WorkManager.getInstance(app)
                .getWorkInfosByTag(NotificationWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(3, works.size());

        // a reminder's time has come (WorkManager's delays run on the wall clock): its scheduler starts it
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        ((androidx.work.impl.WorkManagerImpl) androidx.work.WorkManager.getInstance(app)).startWork(works.get(0).getId().toString());
        // The sale notification is posted with id 123.
        waitFor(() -> org.robolectric.Shadows.shadowOf(manager).getNotification(123) != null, () -> "no sale notification");
        android.app.PendingIntent tapped = org.robolectric.Shadows.shadowOf(manager).getNotification(123).contentIntent;
        // The intent saved in the notification's PendingIntent is what a tap would start.
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(tapped).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // Building MainActivity from that intent is expected to show the sale dialog.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("DialogSaleInAppPurchase") instanceof DialogSaleInAppPurchase);
    }

    @Test
    public void theChatHomeShowsTheFiveNewestConversationsAndHistoryStartsWithTheNewest() throws Exception {
        // Seven conversations, from Chat 1 (oldest) to Chat 7 (newest).
        userWithConversations("Chat 1", "Chat 2", "Chat 3", "Chat 4", "Chat 5", "Chat 6", "Chat 7");
        MainActivity screen = openMain();
        ChatMainFragment home = (ChatMainFragment) screen.pagerAdapter.fragments.get(0);
        RecyclerView recent = ((ChatMainBinding) home.binding).rcvGroupChat;
        waitFor(() -> recent.getAdapter().getItemCount() == 5, () -> "recent: " + rows(recent));
        String shown = String.join("", rows(recent));
        // Five newest means Chat 3 to Chat 7 are shown and Chat 1 and Chat 2 are not.
        assertTrue(shown, shown.contains("Chat 3") && shown.contains("Chat 7") && !shown.contains("Chat 2") && !shown.contains("Chat 1"));

        HistoryGroupChatFragment history = (HistoryGroupChatFragment) screen.pagerAdapter.fragments.get(2);
        RecyclerView list = ((HistoryGroupChatBinding) history.binding).rcvGroupChat;
        waitFor(() -> list.getAdapter().getItemCount() > 0, () -> "no history");
        // History lists the newest first, so its first row starts with Chat 7.
        assertTrue(rows(list).toString(), rows(list).get(0).startsWith("Chat 7"));
    }

    @Test
    public void findOnlineOnTheChatHomeRunsTheWebFeatureButton() {
        MainActivity screen = openMain();
        ActivityMainBinding binding = (ActivityMainBinding) screen.getBinding();
        tap(binding.layoutNav.btnNavToChat);
        ChatMainFragment home = (ChatMainFragment) screen.pagerAdapter.fragments.get(0);
        // The find-online button is tapped on the chat home page.
        tap(((ChatMainBinding) home.binding).btnFindOnline);
        // a free user is offered the subscription, as the web feature's own button does
        android.content.Intent next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(new android.content.ComponentName(screen, SubcriptionActivity.class), next.getComponent());
    }

    @Test
    public void theTabOfThePageOnScreenLooksSelected() {
        MainActivity screen = openMain();
        NavLayoutBinding nav = ((ActivityMainBinding) screen.getBinding()).layoutNav;
        // Each tab's label is taken as the first child of its tab view.
        TextView chat = (TextView) nav.btnNavToChat.getChildAt(0);
        TextView prompts = (TextView) nav.btnNavToPrompt.getChildAt(0);
        TextView history = (TextView) nav.btnNavToHistory.getChildAt(0);
        // The prompts tab starts selected; its color must differ from the chat tab's, and the two
        // other tabs must share one color.
        int selected = prompts.getCurrentTextColor();
        assertTrue(selected != chat.getCurrentTextColor() && history.getCurrentTextColor() == chat.getCurrentTextColor());

        tap(nav.btnNavToHistory);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the move to history, history takes the selected color and prompts loses it.
        assertEquals(selected, history.getCurrentTextColor());
        assertTrue(prompts.getCurrentTextColor() != selected);
    }

    @Test
    public void renamingAConversationToNothingAndOpeningAMissingOneTellTheUserOfTheError() throws Exception {
        userWithConversations("Trip to Paris");
        MainActivity screen = openMain();
        tap(((ActivityMainBinding) screen.getBinding()).layoutNav.btnNavToHistory);
        HistoryGroupChatFragment page = (HistoryGroupChatFragment) screen.pagerAdapter.fragments.get(2);
        waitFor(() -> findText(page.requireView(), "Trip to Paris") != null, () -> texts(page.requireView()));
        // A long click on the conversation's row opens the page's popup menu with the edit button.
        itemOf(findText(page.requireView(), "Trip to Paris")).performLongClick();
        tap(page.getPopupWindow().getContentView().findViewById(com.zalnovex.aichat.chatbot.R.id.btnEditGroupChat));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The rename dialog is taken as the first child fragment of the history page.
        DialogEditNameConversation dialog = (DialogEditNameConversation) page.getChildFragmentManager().getFragments().get(0);
        dialog.getViewBinding().tvNamegroup.setText("");
        tap(dialog.getViewBinding().btOk);
        String error = screen.getString(com.zalnovex.aichat.chatbot.R.string.an_error_occurred_please_try_again_later);
        waitFor(() -> error.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), () -> "toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // On the error the dialog stays open.
        assertTrue(dialog.isAdded());

        // Cleared, so the next wait cannot pass on the toast already shown.
        org.robolectric.shadows.ShadowToast.reset();
        // An id the server has no conversation for should give the same error toast.
        android.content.Intent open = new android.content.Intent(screen, ChatActivity.class).putExtra("conversationIdIntent", "no-such-conversation");
        Robolectric.buildActivity(ChatActivity.class, open).setup();
        waitFor(() -> error.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), () -> "toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestMadeAfterThePushTokenArrivedCarriesIt() throws Exception {
        // Synchronized, because the proxy's handler adds records on its own threads while the test
        // reads them.
        java.util.List<String> seen = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
        // Set before openMain, since the requests checked below are read from the proxy's record.
        System.setProperty("aianywhere.baseUrl", recordingProxy(seen));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        for (PrefsManager p : new PrefsManager[]{prefs, fragmentPrefs}) {
            // the sale reminder was pushed already: none is scheduled
            p.sharedPreferences.edit().putBoolean("key_is_push_noti_sale", true).commit();
        }
        // Five credits, so the chat question below is sent.
        prefs.setCredits(5);
        MainActivity screen = openMain();
        // The token the app is expected to include in its requests.
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().blockingGetToken();
        Thread.sleep(200); // the token is fetched on the messaging executor and handed to the screen on the main thread
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The nav text field opens the chat; its intent is taken from the started activities and
        // built by hand.
        tap(((ActivityMainBinding) screen.getBinding()).layoutNav.cardViewEdt);
        android.content.Intent chat = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        ConversationScope view = (ConversationScope) Robolectric.buildActivity(ChatActivity.class, chat).setup().get().getBinding();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        view.edtChat.setText("What is the capital of France?");
        tap(view.sendBtn);
        // Waits until a request holding the question has passed through the proxy.
        waitFor(() -> seen.toString().contains("capital of France"), () -> "requests: " + seen);
        // toArray takes a snapshot under the list's lock, so the proxy can keep adding while the
        // loop runs.
        for (String request : seen.toArray(new String[0])) {
            // Every request holding the question must carry the token as the JSON field param2.
            if (request.contains("capital of France")) assertTrue(request, request.contains("\"param2\":\"" + token + "\""));
        }
    }
}
