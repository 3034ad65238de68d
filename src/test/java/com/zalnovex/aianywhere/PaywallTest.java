package com.zalnovex.aianywhere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.PlayBillingStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityPremiumBinding;
import unnamed.AnalyticsTrackerKt;
import unnamed.AutoLoggingCheck;
import unnamed.BottomsheetViewRewardAdsBinding;
import unnamed.ClickBinder;
import unnamed.ConversationScope;
import unnamed.PrefsManager;

/**
 * The money jobs: a user out of chats gets the reward sheet; watching its ad grants chats; its
 * premium button opens the subscription screen, which shows the store's plans once they arrive and
 * makes the user premium when a plan is bought (and leaves them unpaid when the purchase is
 * cancelled).
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    private static final String YEARLY = "com.zalnovex.aianywhere.yearly";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        System.setProperty("aianywhere.baseUrl", server.url());
        Field last = ClickBinder.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        prefs().sharedPreferences.edit().clear().commit();
    }

    @After
    public void tearDown() {
        PlayBillingStore.reset();
        server.stop();
        AutoLoggingCheck.koin = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    private static PrefsManager prefs() {
        return AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager();
    }

    private static void tap(View view) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
    }

    /** A chat screen whose user has used up the day's chats (and the one-time quick action) and taps send. */
    private static BottomsheetViewRewardAds outOfChats() throws InterruptedException {
        prefs().sharedPreferences.edit().putBoolean("key_is_used_quick_action", true).commit();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The day's free chats (topped up on opening) are used up.
        prefs().setCredits(0);
        ConversationScope binding = (ConversationScope) chat.getBinding();
        binding.edtChat.setText("Hello");
        tap(binding.sendBtn);
        String tag = BottomsheetViewRewardAds.class.getSimpleName();
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment sheet = chat.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the reward sheet opens when chats run out", sheet);
        return (BottomsheetViewRewardAds) sheet;
    }

    /** The subscription screen the sheet's premium button opens, with the store's yearly plan offered. */
    private static SubcriptionActivity paywallFromSheet() throws Exception {
        PlayBillingStore.addProduct(new ProductDetails("{\"productId\":\"" + YEARLY + "\",\"type\":\"subs\",\"title\":\"Yearly\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"yearly-plan\",\"offerIdToken\":\"offer-yearly\","
                + "\"pricingPhases\":[{\"formattedPrice\":\"$39.99\",\"priceAmountMicros\":39990000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}"));
        BottomsheetViewRewardAds sheet = outOfChats();
        BottomsheetViewRewardAdsBinding binding = (BottomsheetViewRewardAdsBinding) sheet.getViewBinding();
        tap(binding.btnGoToInApp);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubcriptionActivity.class.getName(), opened.getComponent().getClassName());
        SubcriptionActivity paywall = Robolectric.buildActivity(SubcriptionActivity.class, opened).setup().get();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();
        waitFor(() -> screen.loading.getVisibility() != View.VISIBLE && !paywall.productDetailsList.isEmpty());
        assertTrue("the loading animation gives way to the plans", screen.loading.getVisibility() != View.VISIBLE
                && screen.txtOption.getVisibility() == View.VISIBLE);
        assertTrue("the plans can be chosen and bought", screen.btnPlanFour.isEnabled() && screen.btnContinue.isEnabled());
        assertEquals(YEARLY, paywall.productDetailsList.get(0).getProductId());
        return paywall;
    }

    @Test
    public void buyingTheYearlyPlanMakesTheUserPremium() throws Exception {
        SubcriptionActivity paywall = paywallFromSheet();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();
        PlayBillingStore.setNextPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + YEARLY + "\","
                + "\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "sig"));
        tap(screen.btnPlanFour);
        tap(screen.btnContinue);
        waitFor(() -> prefs().isPremium());
        assertTrue("the bought plan makes the user premium", prefs().isPremium());
        waitFor(() -> shadowOf(paywall).peekNextStartedActivity() != null);
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertNotNull("the paywall moves on to the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCancelledPurchaseLeavesTheUserUnpaid() throws Exception {
        SubcriptionActivity paywall = paywallFromSheet();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();
        tap(screen.btnPlanFour);
        tap(screen.btnContinue);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        assertFalse("a cancelled purchase grants nothing", prefs().isPremium());
        assertFalse("the user stays on the paywall", paywall.isFinishing());
    }

    @Test
    public void watchingTheRewardedAdGrantsChats() throws Exception {
        BottomsheetViewRewardAds sheet = outOfChats();
        BottomsheetViewRewardAdsBinding binding = (BottomsheetViewRewardAdsBinding) sheet.getViewBinding();
        tap(binding.btnWatchAd);
        // The sheet's own DI container (the static one tests share can outlive a test's Koin).
        PrefsManager sheetPrefs = sheet.getDiComponent().getPrefsManager();
        waitFor(() -> sheetPrefs.getCredits() > 0 && !sheet.isAdded());
        assertEquals("the watched ad grants the offered 3 chats", 3, sheetPrefs.getCredits());
        assertFalse("the sheet closes", sheet.isAdded());
    }
}
