/*
 * Robolectric tests drive the paywall paths end to end against a local backend and the
 * PlayBillingStore, whose products, owned purchases and next purchase are set through static calls
 * before the screen that reads them is tapped. setUp starts the server and clears taps and prefs.
 * tearDown resets the store and stops the server and Koin, so nothing one test adds carries into
 * the next. outOfChats leads to the reward sheet, and paywallFromSheet builds on it: it taps the
 * sheet's premium button, launches the intent that was started and waits for the plans. subs and
 * phase build the product JSON those calls take.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.idleUntil;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.PlayBillingStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds;
import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;
import com.zalnovex.aichat.chatbot.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityPremiumBinding;
import unnamed.AnalyticsTrackerKt;
import unnamed.AppContainer;
import unnamed.BottomsheetViewRewardAdsBinding;
import unnamed.ConversationScope;
import unnamed.DialogSaleInAppPurchaseBinding;
import unnamed.PrefsManager;

/**
 * The money jobs: a user out of chats gets the reward sheet; watching its ad grants chats; its
 * premium button opens the subscription screen, which shows the store's plans once they arrive and
 * makes the user premium when a plan is bought (and leaves them unpaid when the purchase is
 * cancelled); the screen's words, prices and restore; the flash-sale dialog's prices and close.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * Product id of the yearly plan that paywallFromSheet offers; the purchase and restore tests
     * expect it to end up stored in prefs.
     */
    private static final String YEARLY = "com.zalnovex.aianywhere.yearly";
    /**
     * Product id the flash-sale dialog prices itself from; only the sale test adds it to the
     * store.
     */
    private static final String FLASH_SALE = "com.zalnovex.aianywhere.weeklyflashsale";
    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own backend.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        resetTaps();
        clearedPrefs();
    }

    @After
    public void tearDown() {
        // The tests add products and purchases through static calls, so the store is reset after
        // each one.
        PlayBillingStore.reset();
        stopServer(server);
        stopKoin();
    }

    /**
     * Looked up on every call instead of being held in a field.
     */
    private static PrefsManager prefs() {
        return AnalyticsTrackerKt.getTrackingPrefs().getPrefsManager();
    }

    /** A chat screen whose user has used up the day's chats (and the one-time quick action) and taps send. */
    private static BottomsheetViewRewardAds outOfChats() throws InterruptedException {
        // Without this flag, sending with no chats offers the quick action first (as PromptsTest's
        // quick-action test shows), not the reward sheet.
        prefs().sharedPreferences.edit().putBoolean("key_is_used_quick_action", true).commit();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Lets the start-up top-up finish first; if credits were zeroed before it ran, the top-up
        // could refill them and the send would go through.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The day's free chats (topped up on opening) are used up.
        prefs().setCredits(0);
        ConversationScope binding = (ConversationScope) chat.getBinding();
        binding.edtChat.setText("Hello");
        tap(binding.sendBtn);
        String tag = BottomsheetViewRewardAds.class.getSimpleName();
        // The sheet is added after the send is handled, so this polls the fragment manager by the
        // sheet's class name until it appears.
        idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment sheet = chat.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the reward sheet opens when chats run out", sheet);
        return (BottomsheetViewRewardAds) sheet;
    }

    /** The subscription screen the sheet's premium button opens, with the store's yearly plan offered. */
    private static SubcriptionActivity paywallFromSheet() throws Exception {
        // One yearly phase at $39.99, which is 39,990,000 micros (1,000,000 per unit). It is added
        // before the screen opens so that it is among the plans the screen loads.
        PlayBillingStore.addProduct(new ProductDetails("{\"productId\":\"" + YEARLY + "\",\"type\":\"subs\",\"title\":\"Yearly\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"yearly-plan\",\"offerIdToken\":\"offer-yearly\","
                + "\"pricingPhases\":[{\"formattedPrice\":\"$39.99\",\"priceAmountMicros\":39990000,\"priceCurrencyCode\":\"USD\","
                + "\"billingPeriod\":\"P1Y\",\"recurrenceMode\":1}]}]}"));
        BottomsheetViewRewardAds sheet = outOfChats();
        BottomsheetViewRewardAdsBinding binding = (BottomsheetViewRewardAdsBinding) sheet.getViewBinding();
        tap(binding.btnGoToInApp);
        // The sheet starts the screen through the application. This takes that recorded intent,
        // and building the activity from it keeps any extras the sheet put on it.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubcriptionActivity.class.getName(), opened.getComponent().getClassName());
        SubcriptionActivity paywall = Robolectric.buildActivity(SubcriptionActivity.class, opened).setup().get();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();
        // Both conditions are needed: the loading view can hide before the product list has been
        // filled.
        idleUntil(() -> screen.loading.getVisibility() != View.VISIBLE && !paywall.productDetailsList.isEmpty());
        assertTrue("the loading animation gives way to the plans", screen.loading.getVisibility() != View.VISIBLE
                && screen.txtOption.getVisibility() == View.VISIBLE);
        assertTrue("the plans can be chosen and bought", screen.btnPlanFour.isEnabled() && screen.btnContinue.isEnabled());
        assertTrue(paywall.productDetailsList.stream().anyMatch(p -> YEARLY.equals(p.getProductId())));
        return paywall;
    }

    /** A subscription the store offers, with one base plan and its pricing phases. */
    private static ProductDetails subs(String id, String basePlan, String... phases) throws Exception {
        // Gives a product with one base plan whose title is the base plan id and whose offer token
        // is "offer-" plus that id. For example, "weekly-plan" gives "offer-weekly-plan".
        return new ProductDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"title\":\"" + basePlan + "\","
                + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"" + basePlan + "\",\"offerIdToken\":\"offer-" + basePlan + "\","
                + "\"pricingPhases\":[" + String.join(",", phases) + "]}]}");
    }

    private static String phase(String formatted, long micros, String period) {
        // One pricing phase in USD. micros must match the formatted price: "$4.99" is 4990000.
        return "{\"formattedPrice\":\"" + formatted + "\",\"priceAmountMicros\":" + micros
                + ",\"priceCurrencyCode\":\"USD\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1}";
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The first text inside a plan box: its name. */
    private static String nameOf(ViewGroup box) {
        // Expects the box's first child to be a TextView; any other view fails the cast.
        return text((TextView) box.getChildAt(0));
    }

    @Test
    public void theSubscriptionScreenShowsItsWordsAndPricesAndRestoresAnOwnedPlan() throws Exception {
        PlayBillingStore.addProduct(subs("com.zalnovex.aianywhere.weekly", "weekly-plan",
                phase("Free", 0, "P3D"), phase("$4.99", 4990000, "P1W")));
        PlayBillingStore.addProduct(subs("com.zalnovex.aianywhere.weeklysale", "weeklysale-plan", phase("$2.99", 2990000, "P1W")));
        PlayBillingStore.addProduct(subs("com.zalnovex.aianywhere.monthly", "monthly-plan", phase("$9.99", 9990000, "P1M")));
        SubcriptionActivity paywall = paywallFromSheet();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();

        assertEquals(Screens.text(R.string.weekly), nameOf(screen.btnPlanOne));
        assertEquals(Screens.text(R.string.weeklysale), nameOf(screen.btnPlanTwo));
        assertEquals(Screens.text(R.string.monthly), nameOf(screen.btnPlanThree));
        assertEquals(Screens.text(R.string.yearly), nameOf(screen.btnPlanFour));
        // Both weekly prices carry a "Just " prefix; the monthly and yearly prices are shown bare.
        assertEquals("Just $4.99", text(screen.tvPriceWeekly));
        assertEquals("Just $2.99", text(screen.tvPriceWeeklySale));
        assertEquals("$9.99", text(screen.tvPriceMonthly));
        assertEquals("$39.99", text(screen.tvPriceYearly));
        assertEquals(Screens.text(R.string.try_now), text(screen.purchaseButton));
        // The label sits inside the continue button, so a tap on either one starts the purchase.
        assertEquals(screen.btnContinue, screen.purchaseButton.getParent());
        assertEquals(Screens.text(R.string.restore), text(screen.btnRestore));
        assertEquals(Screens.text(R.string.terms_of_use), text(screen.btnTerms));
        assertEquals(Screens.text(R.string.privacy_policy), text(screen.btnPrivacy));

        // the yearly plan, bought earlier elsewhere, is restored from the store
        assertFalse(prefs().isPremium());
        // An acknowledged purchase (state 0) the store already owns. Restore must find it without
        // any purchase being made on the screen.
        PlayBillingStore.addOwned(new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"" + YEARLY + "\","
                + "\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"token-2\",\"acknowledged\":true}", "sig"));
        tap(screen.btnRestore);
        idleUntil(() -> prefs().isPremium());
        assertTrue("restore makes the owner premium", prefs().isPremium());
        // Restore records the product id it found, and the default "" makes a missing entry fail
        // here.
        assertEquals(YEARLY, prefs().sharedPreferences.getString("key_package_name_purchase", ""));
    }

    @Test
    public void theFlashSaleDialogShowsItsStruckPriceAndStampsItsClose() throws Exception {
        // The only phase is $1.99 a week, which the dialog reads for its current price and its
        // struck-out price.
        PlayBillingStore.addProduct(subs(FLASH_SALE, "weekly-plan", phase("$1.99", 1990000, "P1W")));
        long now = System.currentTimeMillis();
        // a power user inside the sale window whose offers are due; no other start-up dialog
        PrefsManager fragmentPrefs = ((AppContainer) KoinJavaComponent.get(AppContainer.class)).getPrefsManager();
        // The same keys go into both managers, the tracking one and the Koin container's, so
        // whichever one a reader uses sees them.
        for (PrefsManager p : new PrefsManager[]{prefs(), fragmentPrefs}) {
            // The first two flags mark the permission and premium start-up dialogs as already
            // shown. The rest mark a power user whose sale window starts now and whose offer count
            // is 10.
            p.sharedPreferences.edit().putBoolean("key_is_show_dialog_ask_permission_first_open_app", true)
                    .putBoolean("key_is_show_premium_when_open_app", true).putBoolean("key_is_power_user", true)
                    .putLong("startSaleAHour", now).putLong("key_count_show_dialog_sale", 10L).commit();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String tag = DialogSaleInAppPurchase.class.getSimpleName();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogSaleInAppPurchase sale = (DialogSaleInAppPurchase) main.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("the sale dialog shows on the main screen", sale);
        DialogSaleInAppPurchaseBinding dialog = sale.getViewBinding();
        // The price row is shown only once the product's price has arrived, so this waits for it
        // before reading the texts.
        idleUntil(() -> dialog.layoutTextPrice.getVisibility() == View.VISIBLE);
        assertEquals("Just $1.99", text(dialog.txtNowPrice));
        // 1.99 × 1.4 = 2.786. It is shown unrounded, with the currency code after it rather than a
        // symbol.
        assertEquals("the struck-out price is 1.4 times $1.99", "2.786USD", text(dialog.tvRootPrice));

        tap(dialog.btnDismiss);
        idleUntil(() -> !sale.isAdded());
        assertFalse(sale.isAdded());
        // Read through the dialog's own DI component. The default 0 makes a missing stamp fail the
        // check against now.
        long closed = sale.getDiComponent().getPrefsManager().sharedPreferences.getLong("key_lasttime_close_dialog_sale", 0L);
        assertTrue("closing stamps the close time the next offer waits on: " + closed + " vs " + now, closed >= now);
    }

    @Test
    public void buyingTheYearlyPlanMakesTheUserPremium() throws Exception {
        SubcriptionActivity paywall = paywallFromSheet();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();
        // Set after the paywall has loaded and before continue is tapped, so it is what the next
        // purchase returns. It is unacknowledged, unlike the restored purchase.
        PlayBillingStore.setNextPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"" + YEARLY + "\","
                + "\"purchaseTime\":1700000000000,\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "sig"));
        // The yearly plan is chosen first, so continue buys that product.
        tap(screen.btnPlanFour);
        tap(screen.btnContinue);
        idleUntil(() -> prefs().isPremium());
        assertTrue("the bought plan makes the user premium", prefs().isPremium());
        // The peek leaves the intent in place, so the get on the next line still returns it.
        idleUntil(() -> shadowOf(paywall).peekNextStartedActivity() != null);
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertNotNull("the paywall moves on to the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCancelledPurchaseLeavesTheUserUnpaid() throws Exception {
        SubcriptionActivity paywall = paywallFromSheet();
        ActivityPremiumBinding screen = (ActivityPremiumBinding) paywall.getBinding();
        // No next purchase is set here; the test relies on the store then reporting the purchase
        // as cancelled.
        tap(screen.btnPlanFour);
        tap(screen.btnContinue);
        // There is no state change to wait for, so this runs ten fixed rounds. Each one moves the
        // main looper on 1 s and sleeps 50 ms so that work off the main thread can post back.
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
        // The sheet was opened at 0 credits, so any credit seen afterwards comes from the ad.
        tap(binding.btnWatchAd);
        // The sheet's own DI container (the static one tests share can outlive a test's Koin).
        PrefsManager sheetPrefs = sheet.getDiComponent().getPrefsManager();
        // Waits for both the grant and the close, since neither one implies the other.
        idleUntil(() -> sheetPrefs.getCredits() > 0 && !sheet.isAdded());
        assertEquals("the watched ad grants the offered 3 chats", 3, sheetPrefs.getCredits());
        assertFalse("the sheet closes", sheet.isAdded());
    }
}
