/*
 * Drives the sign-in screen's fragments under Robolectric against a local BackendServer: email and
 * password login, registering, resetting a password, and Google and Facebook sign-in, whose picker
 * activities answer from system properties. Being signed in is checked across both preference
 * stores and ApiAuth.token: the login flag sits in the static store, while the user info and
 * access token sit in the Koin one, and the token must equal "Bearer " plus that access token.
 * Success is detected by an OnboardingActivity intent in the application's started-activity queue,
 * only peeked so that later checks still see it. setUp and tearDown clear both account properties,
 * so each picker returns a cancellation unless a test sets one.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedContainerPrefs;
import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.post;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static com.zalnovex.aianywhere.Screens.text;
import static com.zalnovex.aianywhere.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.identity.AccountPickerActivity;
import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.activities.OnboardingActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogLoading;
import com.zalnovex.aianywhere.ui.fragments.authentications.LoginFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.RegisterFragment;
import com.zalnovex.aianywhere.ui.fragments.authentications.ResetPasswordFragment;
import com.zalnovex.aichat.chatbot.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiAuth;
import unnamed.FragmentLoginBinding;
import unnamed.FragmentRegisterBinding;
import unnamed.FragmentResetPasswordBinding;
import unnamed.PrefsManager;

/** The sign-in jobs: email/password, register, reset password, Google and Facebook (through the stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * The static store, checked for the login flag.
     */
    private PrefsManager prefs;
    /** The account is saved through the fragments' container (from Koin, made anew with each test's application);
     *  the activities use the one held statically (see StartFlowTest). On a device both are one. */
    private PrefsManager accountPrefs;
    /**
     * Started anew for each test with no accounts; registerOnServer adds them, and the outbox
     * records sent mails.
     */
    private BackendServer server;

    /**
     * With both account properties cleared, the Google and Facebook pickers answer with a
     * cancellation until a test sets one.
     */
    @Before
    public void setUp() throws Exception {
        resetTaps();
        prefs = clearedPrefs();
        accountPrefs = clearedContainerPrefs();
        server = startServer();
        System.clearProperty(AccountPickerActivity.ACCOUNT_PROPERTY);
        System.clearProperty(FacebookActivity.ACCOUNT_PROPERTY);
        ApiAuth.token = "guest_user";
    }

    /**
     * The account properties are cleared again so a pick set here does not carry into a later
     * test.
     */
    @After
    public void tearDown() {
        stopServer(server);
        System.clearProperty(AccountPickerActivity.ACCOUNT_PROPERTY);
        System.clearProperty(FacebookActivity.ACCOUNT_PROPERTY);
        stopKoin();
    }

    /**
     * Peeking leaves the intent in the queue, so waitFor can poll opened repeatedly and later
     * checks still find it.
     */
    private static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /**
     * False when nothing has started yet or the intent names no component.
     */
    private static boolean opened(Class<? extends Activity> type) {
        Intent next = peekStarted();
        return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
    }

    /**
     * The second of idling lets the first fragment reach navHost before tests look it up.
     */
    private static AuthenticationActivity openSignIn() {
        AuthenticationActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(AuthenticationActivity screen, Class<T> type) {
        // Idling first lets a navigation started by the last tap finish, so navHost holds the new
        // fragment.
        ShadowLooper.idleMainLooper();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentById(R.id.navHost);
        // The message prints the fragment actually shown when it is of another type.
        assertTrue("shown: " + fragment, type.isInstance(fragment));
        return (T) fragment;
    }

    /**
     * Gives null when the field has no error, so tests can assertNull a cleared error.
     */
    private static String errorOf(TextView field) {
        CharSequence error = field.getError();
        return error == null ? null : error.toString();
    }

    /** An account made on the server beforehand (the server starts with none). */
    private void registerOnServer(String username, String email, String password) throws Exception {
        // The values are joined into the JSON as they are, so they must hold no quote or
        // backslash; every account gets the full name "Alice Smith".
        String body = "{\"username\":\"" + username + "\",\"email\":\"" + email + "\",\"password\":\"" + password
                + "\",\"full_name\":\"Alice Smith\"}";
        // Screens.post fails the test unless the server answers 200.
        post(server, "/auth/register", body);
    }

    /**
     * The flag is read from the static store, while the user info and token come from the
     * container's store.
     */
    private void assertSignedIn(String email) {
        assertTrue(prefs.sharedPreferences.getBoolean("is_login_key", false));
        assertTrue(accountPrefs.getUserInfo(), accountPrefs.getUserInfo().contains(email));
        assertFalse(accountPrefs.getAccessToken().isEmpty());
        assertEquals("Bearer " + accountPrefs.getAccessToken(), ApiAuth.token);
    }

    /**
     * The empty user info is checked in the container's store and the cleared flag in the static
     * one.
     */
    private void assertNotSignedIn() {
        assertEquals("", accountPrefs.getUserInfo());
        assertFalse(prefs.sharedPreferences.getBoolean("is_login_key", false));
    }

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        registerOnServer("alice01", "alice@example.com", "secret1");
        AuthenticationActivity screen = openSignIn();
        LoginFragment login = shown(screen, LoginFragment.class);
        FragmentLoginBinding form = (FragmentLoginBinding) login.binding;

        // The email exists but the password is wrong, so only the server can refuse it.
        form.edtEmail.setText("alice@example.com");
        form.edtPassword.setText("wrong12");
        tap(form.btnSignIn);
        // The field error appears only after the server answers, so this waits first.
        waitFor(() -> errorOf(form.edtPassword) != null);
        // A refused login puts the invalid-password error on the field and also shows the generic
        // error toast.
        assertEquals(text(R.string.enter_a_valid_password), errorOf(form.edtPassword));
        assertEquals(text(R.string.an_error_occurred_please_try_again_later), ShadowToast.getTextOfLatestToast());
        assertNotSignedIn();

        form.edtPassword.setText("secret1");
        tap(form.btnSignIn);
        // Onboarding starting is the sign of a finished sign-in, after which the account is
        // checked in both stores.
        waitFor(() -> opened(OnboardingActivity.class));
        assertSignedIn("alice@example.com");
    }

    @Test
    public void registerChecksTheFormAndTheServerThenSignsIn() throws Exception {
        registerOnServer("alice01", "alice@example.com", "secret1");
        AuthenticationActivity screen = openSignIn();
        tap(((FragmentLoginBinding) shown(screen, LoginFragment.class).binding).btnSignUp);
        RegisterFragment register = shown(screen, RegisterFragment.class);
        FragmentRegisterBinding form = (FragmentRegisterBinding) register.binding;

        // validation: empty form, then a bad email
        tap(form.btnSignUpToServer);
        // With the whole form empty, only the full-name error is checked.
        assertEquals(text(R.string.full_name_required_not_empty), errorOf(form.edtFullName));
        form.edtFullName.setText("Bob Stone");
        form.edtUsername.setText("bobstone");
        // "bob@example" has no dot after the @; the form rejects it, so the tap gives the email
        // error.
        form.edtEmail.setText("bob@example");
        form.edtPassword.setText("secret2");
        form.edtConfirmPassword.setText("secret2");
        tap(form.btnSignUpToServer);
        assertEquals(text(R.string.enter_a_valid_email), errorOf(form.edtEmail));

        // username taken: the server's error sits on the field, where the form's next check clears it
        form.edtUsername.setText("alice01");
        form.edtEmail.setText("bob@example.com");
        // The server answers that the user name is taken, and the error lands on the user name
        // field.
        tap(form.btnSignUpToServer);
        waitFor(() -> errorOf(form.edtUsername) != null);
        assertEquals(text(R.string.username_already_exists), errorOf(form.edtUsername));

        // email taken
        form.edtUsername.setText("bobstone");
        form.edtEmail.setText("alice@example.com");
        tap(form.btnSignUpToServer);
        waitFor(() -> errorOf(form.edtEmail) != null);
        assertEquals(text(R.string.email_already_exists), errorOf(form.edtEmail));
        // Correcting the user name clears its old error, although the server then refused the
        // email.
        assertNull("the corrected user name no longer shows the server's error", errorOf(form.edtUsername));
        assertNotSignedIn();

        // success
        form.edtEmail.setText("bob@example.com");
        // All fields now pass, and the account is new on the server.
        tap(form.btnSignUpToServer);
        waitFor(() -> opened(OnboardingActivity.class));
        assertSignedIn("bob@example.com");
        assertNull(errorOf(form.edtEmail));
        // The usernameInput and emailInput holders carry no error either.
        assertNull(form.usernameInput.getError());
        assertNull(form.emailInput.getError());
    }

    @Test
    public void resetPasswordSendsAMailOrMarksABadEmail() throws Exception {
        registerOnServer("alice01", "alice@example.com", "secret1");
        AuthenticationActivity screen = openSignIn();
        tap(((FragmentLoginBinding) shown(screen, LoginFragment.class).binding).btnResetPassword);
        ResetPasswordFragment reset = shown(screen, ResetPasswordFragment.class);
        FragmentResetPasswordBinding form = (FragmentResetPasswordBinding) reset.binding;

        // The address has no dot after the @, so the form refuses it before anything is sent.
        form.edtEmail.setText("alice@example");
        tap(form.btnResetPassword);
        assertEquals(text(R.string.enter_a_valid_email), errorOf(form.edtEmail));
        // An empty outbox shows the bad address never produced a mail on the server.
        assertTrue(server.outbox.isEmpty());

        form.edtEmail.setText("alice@example.com");
        tap(form.btnResetPassword);
        // Waits for both the mail and the return to LoginFragment, since they finish at different
        // times.
        waitFor(() -> !server.outbox.isEmpty() && screen.getSupportFragmentManager().findFragmentById(R.id.navHost) instanceof LoginFragment);
        assertEquals("alice@example.com", server.outbox.get(0).get("to").getAsString());
        // The success toast names the address the mail went to.
        assertEquals("A new password has been sent to alice@example.com", ShadowToast.getTextOfLatestToast());
    }

    private static boolean loadingShown(AuthenticationActivity screen) {
        // The loading dialog is found by its class's simple name used as the tag; isAdded excludes
        // one already dismissed.
        Fragment loading = screen.getSupportFragmentManager().findFragmentByTag(DialogLoading.class.getSimpleName());
        return loading != null && loading.isAdded();
    }

    /** Google: the One Tap picker is started through the login launcher; the stand-in's answer is handed back to it. */
    private static void answerGooglePicker(AuthenticationActivity screen) {
        // The last IntentSender request gives the request code that the picker's result must be
        // dispatched under.
        ShadowActivity.IntentSenderRequest request = shadowOf(screen).getLastIntentSenderRequest();
        // Taking the picker's intent out of the application queue leaves peekStarted to see only
        // what starts afterwards.
        Intent pickerIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountPickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(AccountPickerActivity.class, pickerIntent).setup().get();
        // The picker activity's result code and data are fed back into the registry as if the
        // picker had returned them.
        screen.getActivityResultRegistry().dispatchResult(request.requestCode,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void googleSignInUsesThePickedAccountOrIsCancelled() {
        AuthenticationActivity screen = openSignIn();
        FragmentLoginBinding form = (FragmentLoginBinding) shown(screen, LoginFragment.class).binding;

        // The first pick runs with no account property set, so the picker answers with a
        // cancellation.
        tap(form.btnGoogle);
        ShadowLooper.idleMainLooper();
        assertTrue("the sign-in shows its loading dialog", loadingShown(screen));
        answerGooglePicker(screen);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A cancelled pick starts nothing, signs nobody in and leaves the screen open.
        assertNull(peekStarted());
        assertNotSignedIn();
        assertFalse(screen.isFinishing());
        assertFalse("a cancelled pick ends the loading", loadingShown(screen));

        // The property is the account's email and display name, comma separated, returned by the
        // next pick.
        System.setProperty(AccountPickerActivity.ACCOUNT_PROPERTY, "carol@example.com,Carol King");
        tap(form.btnGoogle);
        ShadowLooper.idleMainLooper();
        answerGooglePicker(screen);
        waitFor(() -> opened(OnboardingActivity.class));
        assertSignedIn("carol@example.com");
        assertTrue(accountPrefs.getUserInfo().contains("Carol King"));
    }

    /** Facebook: the login screen is started for a result through the registry; the stand-in's answer is handed back. */
    private static void answerFacebookLogin(AuthenticationActivity screen) {
        // The Facebook login is started for a result on the screen, which is where its intent is
        // found.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), started.intent.getComponent().getClassName());
        // The same start is also queued on the application; dropping it keeps peekStarted null
        // after a cancellation.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(FacebookActivity.class, started.intent).setup().get();
        // The login activity's result is handed back to the screen under the intent it was started
        // with.
        shadowOf(screen).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    @Test
    public void facebookSignInUsesTheAccountOrIsCancelled() {
        // A package with this name is registered with the package manager before the screen opens.
        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebookApp);
        AuthenticationActivity screen = openSignIn();
        FragmentLoginBinding form = (FragmentLoginBinding) shown(screen, LoginFragment.class).binding;

        tap(form.btnFacebook);
        // No account property is set yet, so this first login answers with a cancellation.
        answerFacebookLogin(screen);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(peekStarted());
        assertNotSignedIn();
        assertFalse(screen.isFinishing());

        // The next login returns this email and display name, so the sign-in completes.
        System.setProperty(FacebookActivity.ACCOUNT_PROPERTY, "dave@example.com,Dave Lee");
        tap(form.btnFacebook);
        answerFacebookLogin(screen);
        waitFor(() -> opened(OnboardingActivity.class));
        assertSignedIn("dave@example.com");
        assertTrue(accountPrefs.getUserInfo().contains("Dave Lee"));
    }
}
