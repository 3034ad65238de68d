/*
 * Drives the chat screen under Robolectric against a local BackendServer started for each test,
 * checking that a sent question and its answer show in the message list and that credits, web
 * addresses, copy, ask-again, a saved tone and a chosen assistant each change what is asked or
 * shown. Each test builds ChatActivity, advances the main looper so replies arriving from the
 * server are delivered, then reads back the texts of the list's rows. The answers looked for have
 * the form About “question”, led by a bracketed tone when one is saved. setUp starts the server,
 * resets recorded taps, runs shareContainer and clears the prefs before any screen is built, and
 * tearDown stops the server and Koin.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.findText;
import static com.zalnovex.aianywhere.Screens.idleUntil;
import static com.zalnovex.aianywhere.Screens.post;
import static com.zalnovex.aianywhere.Screens.item;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.row;
import static com.zalnovex.aianywhere.Screens.shareContainer;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static com.zalnovex.aianywhere.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogChooseAssistants;
import com.zalnovex.aianywhere.ui.dialogs.DialogChatSetting;
import com.zalnovex.aichat.chatbot.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivitySettingAppBinding;
import unnamed.AnalyticsTrackerKt;
import unnamed.ConversationScope;
import unnamed.DialogChatSettingBinding;
import unnamed.DialogChooseAssistantBinding;
import unnamed.PrefsManager;

/** The chat job: a question typed and sent gets the backend's answer on screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * One server per test: started in setUp, stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started first, because every screen built later sends its requests to it.
        server = startServer();
        resetTaps();
        shareContainer();
        clearedPrefs();
    }

    @After
    public void tearDown() {
        // Stopping both the server and Koin here lets the next test's setUp start a new server and
        // Koin container of its own.
        stopServer(server);
        stopKoin();
    }

    /**
     * Collects the text of a view and of every view below it, depth-first, one text per line: a
     * TextView adds its text and a newline, and a ViewGroup recurses into its children in child
     * order. Views of other kinds add nothing, and visibility is not checked. For a group holding
     * a TextView "Hi" and a group with "A" and "B", the result is "Hi\nA\nB\n".
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void aSentQuestionGetsTheAnswerComposedForIt() throws InterruptedException {
        // Five credits, so the send is not stopped by the out-of-credit path.
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().setCredits(5);
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Lets the work the screen posts while starting run before the question is typed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ConversationScope binding = (ConversationScope) screen.getBinding();
        binding.edtChat.setText("What is the capital of France?");
        binding.sendBtn.performClick();
        String shown = "";
        // Polls at most 100 times. Each round advances the main looper by one second and sleeps 50
        // ms of real time, so replies from other threads can be posted, then reads the list again.
        // The question as typed holds "France" but not the lowercase "france", so only an answer's
        // text ends the loop early.
        for (int i = 0; i < 100 && !shown.contains("france"); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            shown = texts(binding.rcvChatMessage);
        }
        // The whole list text is the failure message, so a failed run shows what was on screen.
        assertTrue(shown, shown.contains("What is the capital of France?") && shown.contains("france"));
    }

    /** Types the question, sends it and waits until the answer to it is on screen; returns the screen's texts. */
    private static String ask(ConversationScope binding, String question) throws InterruptedException {
        binding.edtChat.setText(question);
        tap(binding.sendBtn);
        // The expected answer wraps the question in left and right double quotation marks: for
        // "Why?" it is About “Why?”.
        String answer = "About \u201c" + question + "\u201d";
        idleUntil(() -> texts(binding.rcvChatMessage).contains(answer));
        // Repeats the condition, so the test fails here, with the list's texts as the message,
        // when the answer never came.
        assertTrue(texts(binding.rcvChatMessage), texts(binding.rcvChatMessage).contains(answer));
        return texts(binding.rcvChatMessage);
    }

    /** True when the row shows the text: its text view and every parent up to the row are visible. */
    private static boolean showsText(View row, String text) {
        // Finds the view showing the text inside the row, then walks up its parents to the row
        // itself, the row included. Any view on that path that is INVISIBLE or GONE gives false. A
        // null row or a text that is not found also gives false. Parents above the row are not
        // checked.
        View view = row == null ? null : findText(row, text);
        for (View v = view; v != null; v = v == row ? null : (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return view != null;
    }

    @Test
    public void theUsersOwnQuestionShowsInTheChatNewAndOpenedFromHistory() throws Exception {
        ChatActivity screen = openChat();
        RecyclerView list = ((ConversationScope) screen.getBinding()).rcvChatMessage;
        ask((ConversationScope) screen.getBinding(), "Where do penguins live?");
        // The first check is on a conversation begun on this screen; the second half opens one
        // that already has turns on the server.
        assertTrue("the sent question shows", showsText(row(list, "Where do penguins live?"), "Where do penguins live?"));

        // an old conversation, opened as the history page opens it
        String created = post(server, "/conversation/", "{\"user_id\":\"\",\"conversation_name\":\"Seals\"}");
        // The new conversation's id is read from data.conversation_id in the JSON reply.
        String id = com.google.gson.JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("conversation_id").getAsString();
        // Two chat turns are posted straight to the server, so the conversation has stored
        // questions and answers before any screen opens it.
        post(server, "/chat", "{\"conversation_id\":\"" + id + "\",\"message\":\"Can seals sleep underwater?\"}");
        post(server, "/chat", "{\"conversation_id\":\"" + id + "\",\"message\":\"How long do seals live?\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("conversationIdIntent", id);
        RecyclerView old = ((ConversationScope) Robolectric.buildActivity(ChatActivity.class, open).setup().get().getBinding()).rcvChatMessage;
        // waitFor takes the condition and a supplier of a message, so a timeout reports the list's
        // texts.
        waitFor(() -> row(old, "Can seals sleep underwater?") != null, () -> texts(old));
        assertTrue("the old question shows", showsText(row(old, "Can seals sleep underwater?"), "Can seals sleep underwater?"));
        // Waits for the second answer as well, since the first question's row can show before the
        // rest of the history is bound.
        waitFor(() -> texts(old).contains("About \u201cHow long do seals live?"), () -> texts(old));
        assertTrue("each question stands above its answer: " + texts(old),
                eachQuestionAboveItsAnswer(old, "Can seals sleep underwater?", "How long do seals live?"));
    }

    /** Whether, in the list's order, each question's row stands above the row of its answer. */
    private static boolean eachQuestionAboveItsAnswer(RecyclerView list, String... questions) {
        // For each question, scans every adapter position and keeps the first row holding the
        // question in a text view and the first row whose texts contain About “question. A missing
        // question or answer, or an answer at or above its question, gives false. For example,
        // question at 0 and answer at 1 passes; a missing answer leaves answered at -1, which is ≤
        // asked, and fails. The About prefix keeps the question's own row from being taken for its
        // answer.
        for (String question : questions) {
            int asked = -1, answered = -1;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = item(list, i);
                if (asked < 0 && findText(row, question) != null) asked = i;
                if (answered < 0 && Screens.texts(row).contains("About \u201c" + question)) answered = i;
            }
            if (asked < 0 || answered <= asked) return false;
        }
        return true;
    }

    @Test
    public void eachAnswerSpendsOneOfAFreeUsersCreditsUntilTheQuickActionOffer() throws InterruptedException {
        PrefsManager prefs = AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager();
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ConversationScope binding = (ConversationScope) screen.getBinding();
        // two of the day's chats left
        prefs.setCredits(2);
        // The first question is asked with two credits left.
        ask(binding, "Which flowers do bees like?");
        // The credit count is awaited on its own, apart from the answer showing.
        idleUntil(() -> prefs.getCredits() == 1);
        assertEquals("the answered question spent a credit", 1, prefs.getCredits());
        ask(binding, "How far do honeybees travel?");
        // The second answer takes the credits from 1 to 0, which is when layoutCountAskAI is
        // expected to show.
        idleUntil(() -> binding.layoutCountAskAI.getVisibility() == View.VISIBLE);
        assertEquals(0, prefs.getCredits());
        assertTrue("the out-of-credit button shows", binding.layoutCountAskAI.getVisibility() == View.VISIBLE);

        binding.edtChat.setText("Why do bees dance?");
        tap(binding.sendBtn);
        // A send at zero credits is expected to open the fragment tagged DialogQuickActionFeature
        // instead of sending.
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("DialogQuickActionFeature") != null);
        assertNotNull("at zero credits the quick-action offer opens",
                screen.getSupportFragmentManager().findFragmentByTag("DialogQuickActionFeature"));
        // Three more seconds of looper time, so an answer would have arrived had the question gone
        // out.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse("nothing is sent without credit", texts(binding.rcvChatMessage).contains("dance"));

        // a premium user spends none
        prefs.setPremium(true);
        // With premium set, the question is still answered and the count stays at 0.
        ask(binding, "Do bees sleep at night?");
        assertEquals(0, prefs.getCredits());
    }

    @Test
    public void aWebAddressWithItsOwnQueryReachesTheServerWhole() throws InterruptedException {
        PrefsManager prefs = AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager();
        // Premium, so credits play no part in this test.
        prefs.setPremium(true);
        // The prompt_special extra "chat_with_web" opens the screen in its web-page mode.
        Intent web = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("prompt_special", "chat_with_web");
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, web).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ConversationScope binding = (ConversationScope) screen.getBinding();
        // An address with its own query and two parameters; the last assert needs all of it,
        // "&page=2" included, back in the answer text.
        String address = "https://example.com/search?q=bees&page=2";
        binding.edtChat.setText(address);
        tap(binding.sendBtn);
        // The accepted address is signalled by this string resource appearing in the typing-guide
        // list.
        String accepted = screen.getString(com.zalnovex.aichat.chatbot.R.string.what_would_you_like_me_to_analyze_from_this_website);
        idleUntil(() -> texts(binding.rcvTypingGuide).contains(accepted));
        assertTrue(texts(binding.rcvTypingGuide), texts(binding.rcvTypingGuide).contains(accepted));
        // The follow-up question is answered with the page address the server received.
        String shown = ask(binding, "Summarise the results");
        assertTrue(shown, shown.contains("reading the web page " + address));
    }

    /** The chat screen with credit to ask, opened and settled. */
    private static ChatActivity openChat() {
        // Five credits, so each test using this helper can ask several questions before the
        // out-of-credit path.
        AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager().setCredits(5);
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return screen;
    }

    /** The row of the list on screen that shows the text (null when none). */
    private static View shownRow(RecyclerView list, String text) {
        // Looks only at the list's current child views, so a row that is not laid out is not
        // found. The first child whose texts contain the text is returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void copyPutsTheAnswerOnTheClipboard() throws InterruptedException {
        ChatActivity screen = openChat();
        ConversationScope binding = (ConversationScope) screen.getBinding();
        ask(binding, "Where do penguins live?");
        // shownRow returns null when the answer's row is not laid out, and the test then fails
        // here with a NullPointerException.
        tap(shownRow(binding.rcvChatMessage, "About \u201cWhere do penguins live?\u201d").findViewById(R.id.btnCopy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read from the first item of the primary clip.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("About \u201cWhere do penguins live?\u201d"));
    }

    @Test
    public void askAgainAsksTheLastQuestionOnceMore() throws InterruptedException {
        ChatActivity screen = openChat();
        ConversationScope binding = (ConversationScope) screen.getBinding();
        String answer = "About \u201cWhy is the sky blue?\u201d";
        ask(binding, "Why is the sky blue?");
        tap(shownRow(binding.rcvChatMessage, answer).findViewById(R.id.btnReask));
        // One question and its answer fill positions 0 and 1; asking again adds the question at 2
        // and its answer at 3, hence the wait for four items.
        idleUntil(() -> binding.rcvChatMessage.getAdapter().getItemCount() == 4);
        assertTrue("the question goes out again", texts(item(binding.rcvChatMessage, 2)).contains("Why is the sky blue?"));
        assertTrue("and its answer comes back", texts(item(binding.rcvChatMessage, 3)).contains(answer));
    }

    @Test
    public void aToneSavedInTheChatSettingsShapesTheNextAnswer() throws InterruptedException {
        ChatActivity screen = openChat();
        ConversationScope binding = (ConversationScope) screen.getBinding();
        tap(binding.btnChatSetting);
        DialogChatSetting settings = screen.chatSettingDialog;
        // The dialog is added asynchronously, so the test waits before reading its binding.
        idleUntil(settings::isAdded);
        DialogChatSettingBinding dialog = (DialogChatSettingBinding) settings.getViewBinding();
        // The tone rows are bound after the dialog shows, so the test waits for "Formal" before
        // tapping it.
        idleUntil(() -> shownRow(dialog.rvTone, "Formal") != null);
        tap(shownRow(dialog.rvTone, "Formal"));
        tap(dialog.btnSave);
        // Saving closes the dialog; the test waits for that before checking the screen.
        idleUntil(() -> !settings.isAdded());
        assertNotNull("the saved tone is listed under the chat", findText(binding.rcvChatSettingSelected, "Formal"));
        String shown = ask(binding, "How do I greet my manager?");
        // With the tone saved, the answer text starts with "[Formal] About".
        assertTrue(shown, shown.contains("[Formal] About"));
    }

    @Test
    public void theAssistantChosenInTheSettingsAnswersTheChat() throws InterruptedException {
        SettingAppActivity settings = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Opens the assistant choice dialog, which is found afterwards by its fragment tag.
        tap(((ActivitySettingAppBinding) settings.getBinding()).btnAIAssistant);
        idleUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("DialogChooseAssistants") != null);
        DialogChooseAssistants choose = (DialogChooseAssistants) settings.getSupportFragmentManager().findFragmentByTag("DialogChooseAssistants");
        DialogChooseAssistantBinding dialog = (DialogChooseAssistantBinding) choose.getViewBinding();
        tap(dialog.btnGemini);
        tap(dialog.btnAccept);
        // The chat is opened only after the choice is accepted, so the new screen starts with the
        // saved assistant.
        ConversationScope binding = (ConversationScope) openChat().getBinding();
        String shown = ask(binding, "Who wrote Hamlet?");
        assertTrue(shown, shown.contains("Gemini answer"));
    }
}
