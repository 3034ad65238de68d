/*
 * Runs the profile, settings, review and language screens under Robolectric against a local
 * BackendServer, driving them through the shared Screens helpers. Every test starts from setUp's
 * state: the tap throttle is reset, both preference stores are emptied, a fresh server is started
 * and ApiAuth.token holds the guest value. Tests that need an account call signedIn first, which
 * registers on the server and writes the same session into both stores, so a screen reading either
 * one sees the same user. Dialogs are looked up only after the main looper idles, because a
 * dialog's show() commits its fragment transaction later rather than at once.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedContainerPrefs;
import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static com.zalnovex.aianywhere.Screens.text;
import static com.zalnovex.aianywhere.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.EditProfileActivity;
import com.zalnovex.aianywhere.ui.activities.LanguageActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogChangePassword;
import com.zalnovex.aianywhere.ui.dialogs.DialogChangeProfile;
import com.zalnovex.aianywhere.ui.dialogs.DialogLogoutAccount;
import com.zalnovex.aianywhere.ui.dialogs.DialogReviewApp;
import com.zalnovex.aianywhere.ui.dialogs.DialogSettingApp;
import com.zalnovex.aianywhere.ui.dialogs.RateDialogNew;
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
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivitySettingAppBinding;
import unnamed.ApiAuth;
import unnamed.DialogChangePasswordBinding;
import unnamed.DialogChangeProfileBinding;
import unnamed.DialogCustomRatebarBinding;
import unnamed.DialogLogoutAccountBinding;
import unnamed.DialogReviewAppBinding;
import unnamed.LanguageLayoutBinding;
import unnamed.PrefsManager;
import unnamed.ProfileLayoutBinding;

/** The settings jobs of a signed-in user: change the name, change the password, sign out; the review prompt's feedback; and the language row with its save. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The store from clearedPrefs; the review counter and the sign-out results are read from it.
     */
    private PrefsManager prefs;
    /**
     * The Koin container's store, where the changed name and the review's sent flag are checked.
     */
    private PrefsManager accountPrefs;
    /**
     * Started anew for each test; the review test reads its feedback list and sets its answer
     * delay.
     */
    private BackendServer server;

    /**
     * resetTaps comes first so the first tap of this test is not dropped as too close to one from
     * an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        resetTaps();
        prefs = clearedPrefs();
        accountPrefs = clearedContainerPrefs();
        server = startServer();
        ApiAuth.token = "guest_user";
    }

    /**
     * stopServer also clears the base URL property, so the next test's setUp points the app at its
     * own server.
     */
    @After
    public void tearDown() {
        stopServer(server);
        ApiAuth.token = "guest_user";
        stopKoin();
    }

    /**
     * Fails through Screens.post unless the HTTP status is 200, then parses the whole body as one
     * JSON object.
     */
    private JsonObject post(String path, String body) throws Exception {
        return JsonParser.parseString(Screens.post(server, path, body)).getAsJsonObject();
    }

    /** Registers on the server and keeps the returned session as the app does after a sign-in. */
    private void signedIn() throws Exception {
        // The HTTP status is already checked by post; the "code" field in the body must also be
        // 200 for the account to exist.
        JsonObject session = post("/auth/register",
                "{\"username\":\"alice01\",\"email\":\"alice@example.com\",\"password\":\"secret1\",\"full_name\":\"Alice Smith\"}");
        assertEquals(200, session.get("code").getAsInt());
        // Both stores get the same session and login flag, since some screens here read one store
        // and some the other.
        for (PrefsManager p : new PrefsManager[]{prefs, accountPrefs}) {
            p.saveAccount(session.toString());
            p.sharedPreferences.edit().putBoolean("is_login_key", true).commit();
        }
        // Requests the app makes after this carry the new user's access token, taken from
        // data.access_token, in the Bearer form.
        ApiAuth.token = "Bearer " + session.getAsJsonObject("data").get("access_token").getAsString();
    }

    /**
     * Only the body's "code" is returned, so a test can tell which password the server now
     * accepts.
     */
    private int signInCode(String password) throws Exception {
        return post("/auth/basic", "{\"username\":\"alice01\",\"password\":\"" + password + "\"}").get("code").getAsInt();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T dialog(FragmentActivity screen, Class<T> type) {
        // Idling first lets a pending show() transaction run; without it a dialog opened by the
        // last tap is not yet in the manager.
        ShadowLooper.idleMainLooper();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // isAdded skips a dialog of the same type that was already dismissed but is still
            // listed.
            if (type.isInstance(f) && f.isAdded()) {
                return (T) f;
            }
        }
        return null;
    }

    /**
     * The second of idling after setup lets the screen's posted work, such as filling the profile
     * fields, finish.
     */
    private static EditProfileActivity openProfile() {
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    @Test
    public void changeNameOnTheProfileScreen() throws Exception {
        signedIn();
        EditProfileActivity screen = openProfile();
        ProfileLayoutBinding form = (ProfileLayoutBinding) screen.getBinding();
        assertEquals("Alice Smith", form.tvFullName.getText().toString());
        assertEquals("alice01", form.tvUsername.getText().toString());

        // The full-name row opens DialogChangeProfile, which starts filled with the current name.
        tap(form.btnChangeFullname);
        DialogChangeProfile change = dialog(screen, DialogChangeProfile.class);
        assertNotNull(change);
        DialogChangeProfileBinding input = change.getViewBinding();
        assertEquals("Alice Smith", input.edtDataChange.getText().toString());
        input.edtDataChange.setText("Alice Jones");
        tap(input.btnConfirm);

        // The label changes only after the server answers, so this waits instead of checking right
        // after the tap.
        waitFor(() -> "Alice Jones".equals(form.tvFullName.getText().toString()));
        // Passing the stored text as the message shows what was saved when the check fails.
        assertTrue(accountPrefs.getUserInfo(), accountPrefs.getUserInfo().contains("Alice Jones"));
        // the server keeps it: a new sign-in returns the new name
        assertTrue(post("/auth/basic", "{\"username\":\"alice01\",\"password\":\"secret1\"}").toString().contains("Alice Jones"));
    }

    @Test
    public void changePasswordRefusesAWrongOldOneThenChangesIt() throws Exception {
        signedIn();
        EditProfileActivity screen = openProfile();
        tap(((ProfileLayoutBinding) screen.getBinding()).btnChangePassword);
        DialogChangePassword change = dialog(screen, DialogChangePassword.class);
        assertNotNull(change);
        DialogChangePasswordBinding form = change.getViewBinding();

        // A wrong old password with a matching new pair, so only the server can refuse it.
        form.edtOldPassword.setText("wrong12");
        form.edtNewPassword.setText("secret2");
        form.edtConfirmPassword.setText("secret2");
        tap(form.btnConfirm);
        // The refusal shows as the generic error toast, and the dialog stays open for another try.
        waitFor(() -> text(R.string.an_error_occurred_please_try_again_later).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.isAdded());
        // The server still accepts the old password, so nothing was changed.
        assertEquals(200, signInCode("secret1"));

        // Only the old password is corrected; the new and confirm fields keep "secret2" from the
        // first try.
        form.edtOldPassword.setText("secret1");
        tap(form.btnConfirm);
        // The dialog closing is the sign of success, checked next through the toast.
        waitFor(() -> !change.isAdded());
        assertEquals(text(R.string.password_changed_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(200, signInCode("secret2"));
        // Any code other than 200 counts as a refusal of the old password.
        assertTrue(200 != signInCode("secret1"));
    }

    @Test
    public void theReviewPromptSendsFeedbackThatOutlivesTheDialog() throws Exception {
        // the tenth opening of the chat screen offers the review
        prefs.sharedPreferences.edit().putInt("key_count_show_review_app", 9).putBoolean("key_is_used_quick_action", true).commit();
        // The chat screen is built without idling first; dialog() idles before looking for the
        // prompt.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        DialogReviewApp review = dialog(chat, DialogReviewApp.class);
        assertNotNull("the review prompt shows", review);
        DialogReviewAppBinding form = review.getViewBinding();
        // The bad choice is the one the server records as rating "BAD".
        tap(form.btnBad);
        form.edtMessage.setText("Too slow");
        // a slow network: the dialog is gone (its view model cleared) before the server answers
        server.answerDelayMillis = 500;
        // The answer delay was set just before this tap, so the send is still in flight when the
        // dialog closes.
        tap(form.btnAccept);
        ShadowLooper.idleMainLooper();
        assertFalse(review.isAdded());

        // the send arrives and is remembered (in the view models' store), so the prompt is not offered again
        waitFor(() -> accountPrefs.sharedPreferences.getBoolean("key_is_sent_review_app", false));
        // Exactly one feedback entry reached the server, with the rating and the typed comment.
        assertEquals(1, server.feedback.size());
        assertEquals("BAD", server.feedback.get(0).get("rating").getAsString());
        assertEquals("Too slow", server.feedback.get(0).get("comment").getAsString());
    }

    @Test
    public void aLowRatingFromTheSettingsSendsTheTypedFeedback() {
        // No account is signed in here; the rate row works for the guest too.
        SettingAppActivity screen = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(((ActivitySettingAppBinding) screen.getBinding()).btnRate);
        ShadowLooper.idleMainLooper();
        // The rate dialog is found by its tag; the cast and getViewBinding fail if the tap did not
        // show it.
        DialogCustomRatebarBinding form = ((RateDialogNew) screen.getSupportFragmentManager().findFragmentByTag("RateDialogNew")).getViewBinding();
        // A rating of 2 counts as low, which is what makes the feedback field appear.
        form.ratingBar.setRating(2f);
        assertEquals("the feedback field shows for a low rating", View.VISIBLE, form.edtMessage.getVisibility());
        form.edtMessage.setText("Too slow");
        tap(form.btnExit);
        // The exit tap starts an activity whose extra text ends with the typed feedback.
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Too slow"));
    }

    @Test
    public void theSettingsDialogsVersionRowSaysTheAppIsCurrent() {
        SettingAppActivity screen = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        // The dialog is shown directly on the settings screen, and dialog() idles so it is added
        // before the tap.
        new DialogSettingApp().show(screen.getSupportFragmentManager(), "settings");
        tap(dialog(screen, DialogSettingApp.class).getViewBinding().btnVersion);
        assertEquals(text(R.string.latest_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutFromTheSettingsScreen() throws Exception {
        signedIn();
        SettingAppActivity screen = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ActivitySettingAppBinding binding = (ActivitySettingAppBinding) screen.getBinding();
        // While signed in, the status row reads "sign out" and the name row shows the account's
        // full name.
        assertEquals(text(R.string.sign_out), binding.tvStatusLogin.getText().toString());
        assertEquals("Alice Smith", binding.tvNameUser.getText().toString());

        // While signed in, the login row opens the logout confirmation instead of the sign-in
        // screen.
        tap(binding.btnLogin);
        DialogLogoutAccount logout = dialog(screen, DialogLogoutAccount.class);
        assertNotNull(logout);
        DialogLogoutAccountBinding confirm = logout.getViewBinding();
        tap(confirm.btnConfirm);
        // The status row flipping to "sign in" marks the end of the sign-out.
        waitFor(() -> text(R.string.sign_in).equals(binding.tvStatusLogin.getText().toString()));

        assertFalse(logout.isAdded());
        // Sign-out empties the user info and access token, clears the login flag and sets the
        // token back to the guest value.
        assertEquals("", prefs.getUserInfo());
        assertEquals("", prefs.getAccessToken());
        assertFalse(prefs.sharedPreferences.getBoolean("is_login_key", true));
        assertEquals("guest_user", ApiAuth.token);
        assertEquals(View.GONE, binding.layoutLogin.getVisibility());

        // signed out, the same row now opens the sign-in screen
        tap(binding.btnLogin);
        // The started activity is taken from the application's queue, not the screen's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLanguageRowOpensTheLanguageScreenWhoseSaveKeepsThePickAndGoesBackToMain() {
        SettingAppActivity screen = Robolectric.buildActivity(SettingAppActivity.class).setup().get();
        // The language row starts LanguageActivity, whose intent is reused to build that screen.
        tap(((ActivitySettingAppBinding) screen.getBinding()).btnLanguage);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), opened.getComponent().getClassName());

        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, opened).setup().get();
        LanguageLayoutBinding binding = (LanguageLayoutBinding) languages.getBinding();
        // Picks the row at index 2 of the language list through its own button.
        tap(binding.rvLanguage.getChildAt(2).findViewById(R.id.btnLanguage));
        tap(binding.btnSave);
        // Saving stores the picked language's code in the statically held store, then starts
        // MainActivity.
        assertEquals(languages.selectedLanguage.getCode(), prefs.getLanguage());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
