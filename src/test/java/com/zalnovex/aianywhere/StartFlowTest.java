/*
 * Drives the start screens under Robolectric and checks navigation by consuming the shadow
 * application's queue of started intents, oldest first. State is checked through the PrefsManager
 * returned by clearedPrefs, which the screens read and write. Before each test the tap timer is
 * reset and the preferences cleared; after each test Screens.stopKoin runs. Tests that need a
 * delayed result advance the main looper by simulated time rather than sleeping.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity;
import com.zalnovex.aianywhere.ui.activities.LanguageActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.OnboardingActivity;
import com.zalnovex.aianywhere.ui.activities.SelectLoginActivity;
import com.zalnovex.aianywhere.ui.activities.SplashScreenActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityOnboardingBinding;
import unnamed.ClickBinder;
import unnamed.LanguageLayoutBinding;
import unnamed.PrefsManager;
import unnamed.RemoteConfigKeys;
import unnamed.ActivitySelectLoginBinding;

/** The start jobs: launcher routing, language, select-login, onboarding, the daily top-up. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Set fresh for every test from clearedPrefs; the screens built in a test write to the same
     * preferences this reads.
     */
    private PrefsManager prefs;

    @After
    public void stopKoin() {
        // Runs after every test, including failed ones.
        Screens.stopKoin();
    }

    /** A fresh install: no tap has been taken yet (ClickBinder ignores taps too close to the last one). */
    @Before
    public void setUp() throws ReflectiveOperationException {
        resetTaps();
        // the container is held process-wide (as on a device), so its preferences outlive one test
        prefs = clearedPrefs();
    }

    /**
     * Each call removes one intent, so it returns null once every recorded start has been read.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Consumes one start, so successive calls check starts in the order they happened; if nothing
     * was started, next is null and the check ends in a NullPointerException instead of an
     * assertion message.
     */
    private static void assertOpened(Class<? extends Activity> expected) {
        Intent next = nextStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void applicationStartsWithItsContainerAndRemoteDefaults() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AIAnywhereApplication);
        // 6 is the daily chat top-up the remote defaults register, the same value
        // RemoteConfigKeysTest expects.
        assertEquals(6, RemoteConfigKeys.INSTANCE.getPlusEveryDayChat());
    }

    @Test
    public void launcherOpensTheLanguageScreenOnAFirstRun() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Three seconds of simulated time let any delayed routing posted by the splash run before
        // the started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertOpened(LanguageActivity.class);
    }

    @Test
    public void launcherTakesTheSubscriptionStateFromTheStoreWhichHoldsNoPurchase() {
        // Premium is set to true beforehand, so reading false afterwards shows that the launch
        // overwrote the flag rather than leaving it alone.
        prefs.setPremium(true);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(prefs.isPremium());
    }

    @Test
    public void launcherOpensTheMainScreenOnLaterRuns() {
        // With the main screen marked as opened, routing skips the language screen that a first
        // run gets.
        prefs.markMainOpened();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertOpened(MainActivity.class);
    }

    @Test
    public void pickingALanguageSavesItAndGoesOnToSignIn() {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        LanguageLayoutBinding binding = (LanguageLayoutBinding) screen.getBinding();
        RecyclerView list = binding.rvLanguage;
        // Taps the button in the fourth row (index 3); setup() must have laid the list out, or
        // getChildAt(3) returns null.
        tap(list.getChildAt(3).findViewById(com.zalnovex.aichat.chatbot.R.id.btnLanguage));
        // The expected code is read after the tap, so the test works with whichever language that
        // row holds.
        String code = screen.selectedLanguage.getCode();
        tap(binding.btnNext2);
        assertEquals(code, prefs.getLanguage());
        assertOpened(SelectLoginActivity.class);
    }

    @Test
    public void selectLoginButtonsOpenSignInOnboardingAndPrivacy() {
        SelectLoginActivity screen = Robolectric.buildActivity(SelectLoginActivity.class).setup().get();
        ActivitySelectLoginBinding binding = (ActivitySelectLoginBinding) screen.getBinding();
        tap(binding.btnLogin);
        assertOpened(AuthenticationActivity.class);
        tap(binding.btnSignIn);
        assertOpened(AuthenticationActivity.class);
        tap(binding.btnNext);
        assertOpened(OnboardingActivity.class);
        tap(binding.btnPrivacy);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void onboardingPagesEndOnTheSubscriptionScreenForAFreeUser() {
        OnboardingActivity screen = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ActivityOnboardingBinding binding = (ActivityOnboardingBinding) screen.getBinding();
        // One tap per page; idling between taps runs the page change each tap posts, so the last
        // tap leaves onboarding.
        for (int i = 0; i < OnboardingActivity.PAGE_COUNT; i++) {
            tap(binding.btnNext);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(prefs.shouldShowOnboarding());
        assertOpened(SubcriptionActivity.class);
    }

    @Test
    public void aNewLocalDayRaisesTheDailyCountsOnce() {
        SharedPreferences shared = prefs.sharedPreferences;
        // The last-access time is set two days back (2 × 86,400,000 ms), so building the next
        // screen counts as a new day; the two counters start at 0.
        shared.edit().putInt("count_up_file_pdf", 0).putInt("count_chat_web", 0)
                .putLong("last_accessed_data_key_2", System.currentTimeMillis() - 86_400_000L * 2).apply();
        // Credits start at 1 and end at 6, not 7, so the top-up sets the daily value instead of
        // adding to it.
        prefs.setCredits(1);
        Robolectric.buildActivity(SelectLoginActivity.class).setup();
        assertEquals(RemoteConfigKeys.INSTANCE.getPlusEveryDayChat(), prefs.getCredits());
        assertEquals(RemoteConfigKeys.INSTANCE.getPlusEveryDayUpPdf(), shared.getInt("count_up_file_pdf", -1));
        assertEquals(RemoteConfigKeys.INSTANCE.getPlusEveryDayChatWeb(), shared.getInt("count_chat_web", -1));
        // The power-user day count goes from 0 to 1 on the first new day.
        assertEquals(1, shared.getInt("key_count_day_use_for_power_user", 0));
        // A second build on the same day leaves credits at 2 and the day count at 1, so the top-up
        // runs only once per day.
        prefs.setCredits(2);
        Robolectric.buildActivity(SelectLoginActivity.class).setup();
        assertEquals(2, prefs.getCredits());
        assertEquals(1, shared.getInt("key_count_day_use_for_power_user", 0));
    }
}
