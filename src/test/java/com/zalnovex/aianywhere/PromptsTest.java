/*
 * Robolectric tests, on a fixed w411dp-h891dp screen, cover the prompt page: the second page of
 * MainActivity's pager. setUp starts a local backend, shares one container between screens, clears
 * prefs and marks the two start-up dialogs as already shown. Tests sign in by registering with the
 * backend and seed prompts through its HTTP routes. They then open main and poll the prompt list
 * by row text. Helpers open a prompt's long-press menu, build the add-prompt screen from the
 * intent main started for a result, and hand that screen's OK result back to main with
 * receiveResult. Other tests cover the feature tooltips and the overlay switch's permission,
 * consent and service steps.
 */
package com.zalnovex.aianywhere;

import static com.zalnovex.aianywhere.Screens.clearedPrefs;
import static com.zalnovex.aianywhere.Screens.item;
import static com.zalnovex.aianywhere.Screens.openMain;
import static com.zalnovex.aianywhere.Screens.post;
import static com.zalnovex.aianywhere.Screens.resetTaps;
import static com.zalnovex.aianywhere.Screens.row;
import static com.zalnovex.aianywhere.Screens.shareContainer;
import static com.zalnovex.aianywhere.Screens.startServer;
import static com.zalnovex.aianywhere.Screens.stopKoin;
import static com.zalnovex.aianywhere.Screens.stopServer;
import static com.zalnovex.aianywhere.Screens.tap;
import static com.zalnovex.aianywhere.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalnovex.aianywhere.server.BackendServer;
import com.zalnovex.aianywhere.ui.activities.AddPromptActivity;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogAskPermissionOverlay;
import com.zalnovex.aianywhere.ui.dialogs.DialogQuickActionFeature;
import com.zalnovex.aianywhere.ui.activities.MainActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment;
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService;
import com.zalnovex.aichat.chatbot.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatSettingsBinding;
import unnamed.ConversationScope;
import unnamed.PrefsManager;
import unnamed.PromptFragmentBinding;
import unnamed.TooltipDialog;

/**
 * The prompt page's own prompts: add and edit (icon sheet, warnings, rewarded ad), the prompt menu
 * (edit/delete only on the user's prompts, add to / remove from quick), the first-open feature
 * tooltips and the overlay switch.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class PromptsTest {
    /**
     * Started fresh per test; a test can set answerDelayMillis on it to slow its replies.
     */
    private BackendServer server;
    /**
     * The cleared manager that setUp and the tests write flags, credits and the signed-in account
     * to.
     */
    private PrefsManager prefs;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        resetTaps();
        // screens and pages share this run's container, as they do in one process
        shareContainer();
        prefs = clearedPrefs();
        // no startup dialogs over the screen
        prefs.sharedPreferences.edit().putBoolean("key_is_show_dialog_ask_permission_first_open_app", true)
                .putBoolean("key_is_show_premium_when_open_app", true).commit();
    }

    @After
    public void tearDown() {
        stopServer(server);
        stopKoin();
    }

    private String signIn() throws Exception {
        // Registers a new account and saves the server's reply as the signed-in account. The
        // returned user id is what the seeding routes take.
        prefs.saveAccount(post(server, "/auth/register", "{\"username\":\"alice01\",\"email\":\"alice@example.com\",\"password\":\"secret1\",\"full_name\":\"Alice Smith\"}"));
        return prefs.getUserId();
    }

    private static MainPromtFragment promptPage(MainActivity screen) {
        // Index 1 of the pager's fragments is the prompt page; the cast fails if the page order
        // changes.
        return (MainPromtFragment) screen.pagerAdapter.fragments.get(1);
    }

    /** A long press on the prompt opens its menu (shown 500 ms later). */
    private static View menuOf(MainPromtFragment page, View prompt) {
        // Idles first so the list has settled before the press. The idle after it covers the
        // menu's 500 ms delay, and the assert fails if the menu never shows.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        prompt.performLongClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(page.popupWindow.isShowing());
        return page.popupWindow.getContentView();
    }

    /** Opens the add-prompt screen the main screen started. */
    private AddPromptActivity addPromptScreen(MainActivity main) {
        // Takes (and removes) the next intent started for a result, so a second call sees the
        // screen started after it.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddPromptActivity.class.getName(), started.getComponent().getClassName());
        AddPromptActivity screen = Robolectric.buildActivity(AddPromptActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return screen;
    }

    /** The add-prompt screen closes with OK, and its result goes back to the main screen. */
    private static void returnFrom(AddPromptActivity screen, MainActivity main) {
        waitFor(screen::isFinishing, () -> "the add-prompt screen stays open");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Delivers the OK back against the same intent that started the add screen, so main
        // matches it to its request and refreshes.
        shadowOf(main).receiveResult(screen.getIntent(), Activity.RESULT_OK, null);
    }

    @Test
    public void aUserAddsAPromptToTheirCategoryAndEditsIt() throws Exception {
        signIn();
        MainActivity main = openMain();
        MainPromtFragment page = promptPage(main);
        PromptFragmentBinding view = (PromptFragmentBinding) page.binding;
        // Polls until the "add prompts" entry is listed, since the list fills in only after the
        // server replies.
        waitFor(() -> row(view.rcvPrompt, page.getString(R.string.add_prompts)) != null, () -> "no add entry");
        tap(row(view.rcvPrompt, page.getString(R.string.add_prompts)));
        // a slow network: the icon sheet opens, empty, before the user's icons arrive
        server.answerDelayMillis = 1000;
        AddPromptActivity add = addPromptScreen(main);
        ChatSettingsBinding form = (ChatSettingsBinding) add.getBinding();
        tap(form.cardView);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(add.iconSheet.isAdded());
        tap(add.iconSheet.getViewBinding().btnClose);
        server.answerDelayMillis = 0;
        // The fetched icons are kept in prefs under icon_prompt_custom, so a non-empty value means
        // they have arrived.
        waitFor(() -> !prefs.sharedPreferences.getString("icon_prompt_custom", "").isEmpty(), () -> "icons not fetched");

        // the icon sheet: choosing nothing asks for an icon; a chosen icon shows on the form
        tap(form.cardView);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(add.iconSheet.isAdded());
        // Nothing is selected yet, so choosing shows the select-icon toast rather than closing the
        // sheet.
        tap(add.iconSheet.getViewBinding().btnChoose);
        assertEquals(add.getString(R.string.please_select_icon), ShadowToast.getTextOfLatestToast());
        // Position 1 in the icon list is the icon whose code is "mail", as checked at 395.
        tap(item(add.iconSheet.getViewBinding().rvIcons, 1));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        tap(add.iconSheet.getViewBinding().btnChoose);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("mail", add.selectedIcon.getCode());
        assertNotNull(form.iconImage.getDrawable());

        // an empty field shows its warning and saves nothing
        form.commandsInput.setText("Plan a trip");
        form.titleInput.setText("Plan a trip to the place I name");
        // Tapping the header saves the form. With a field empty it shows actionLayout and hides
        // the left and right layouts, and the screen stays open.
        tap(form.headerLayout);
        assertEquals(View.VISIBLE, form.actionLayout.getVisibility());
        assertEquals(View.GONE, form.rightLayout.getVisibility());
        assertEquals(View.GONE, form.leftLayout.getVisibility());
        assertTrue(!add.isFinishing());

        // every field: after the rewarded ad the server creates it and it shows in the user's category
        form.descriptionInput.setText("Day by day travel plans");
        tap(form.headerLayout);
        returnFrom(add, main);
        waitFor(() -> row(view.rcvPrompt, "Plan a trip") != null, () -> "the new prompt is not in the user's category");

        // the user's own prompt has edit and delete on the user-create colour; edit changes it on the server
        View menu = menuOf(page, row(view.rcvPrompt, "Plan a trip"));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnEditPromt).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnDeletePromt).getVisibility());
        // The card's default background colour shows that the prompt is drawn as one the user
        // created.
        assertEquals(page.requireContext().getColor(R.color.card_color_user_create),
                ((com.google.android.material.card.MaterialCardView) menu.findViewById(R.id.cardViewRoot)).getCardBackgroundColor().getDefaultColor());
        tap(menu.findViewById(R.id.btnEditPromt));
        AddPromptActivity edit = addPromptScreen(main);
        ChatSettingsBinding editForm = (ChatSettingsBinding) edit.getBinding();
        assertEquals("Plan a trip", editForm.commandsInput.getText().toString());
        editForm.commandsInput.setText("Plan a weekend");
        tap(editForm.headerLayout);
        returnFrom(edit, main);
        // Both conditions are needed: the new name appearing and the old one vanishing shows that
        // the prompt was edited in place, not added a second time.
        waitFor(() -> row(view.rcvPrompt, "Plan a weekend") != null && row(view.rcvPrompt, "Plan a trip") == null,
                () -> "the edit did not reach the server");
    }

    @Test
    public void aServedPromptInQuickHasNoEditAndLeavesQuickOnRemove() throws Exception {
        String userId = signIn();
        // Liking a served prompt for this user puts it in quick, where its row reads "Write an
        // email".
        post(server, "/category/user_categories/like_or_unlike_prompt",
                "{\"user_id\":\"" + userId + "\",\"category_id\":\"writing\",\"prompt_id\":\"writing-email\",\"liked\":true}");
        MainActivity main = openMain();
        MainPromtFragment page = promptPage(main);
        PromptFragmentBinding view = (PromptFragmentBinding) page.binding;
        waitFor(() -> row(view.rcvPrompt, "Write an email") != null, () -> "the liked prompt is not in quick");

        View menu = menuOf(page, row(view.rcvPrompt, "Write an email"));
        // A served prompt hides edit and delete. It is already in quick, so add-to-quick is hidden
        // too and only remove shows.
        assertEquals(View.GONE, menu.findViewById(R.id.btnEditPromt).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btnDeletePromt).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btnAddToQuick).getVisibility());
        tap(menu.findViewById(R.id.btnRemoveQuick));
        waitFor(() -> row(view.rcvPrompt, "Write an email") == null, () -> "the removed prompt stays in quick");
    }

    @Test
    public void theUsersOwnPromptTakenOutOfQuickStaysInTheirCategoryAndCanBeAddedBack() throws Exception {
        String userId = signIn();
        // A prompt created by this user with liked true, so it is listed both in quick and in the
        // user's category.
        post(server, "/category/" + userId + "/prompt", "{\"prompt_icon\":\"/mail\",\"prompt_name\":\"Plan a trip\",\"prompt_description\":\"Day by day travel plans\","
                + "\"prompt_commands_description\":\"Plan a trip to the place I name\",\"is_from_app\":true,\"liked\":true,\"created_by\":\"" + userId + "\",\"lang\":\"en\"}");
        MainActivity main = openMain();
        MainPromtFragment page = promptPage(main);
        PromptFragmentBinding view = (PromptFragmentBinding) page.binding;
        waitFor(() -> row(view.rcvPrompt, "Plan a trip") != null, () -> "the user's prompt is not in their category");

        tap(menuOf(page, row(view.rcvPrompt, "Plan a trip")).findViewById(R.id.btnRemoveQuick));
        // The row stays listed after removal, so this checks the adapter data for the same prompt
        // with liked now false.
        waitFor(() -> page.adapterPromt.getDataSet().stream().anyMatch(t -> "Plan a trip".equals(t.getPrompt_name()) && !t.getLiked()),
                () -> "the prompt taken out of quick is gone from the user's category");
        View menu = menuOf(page, row(view.rcvPrompt, "Plan a trip"));
        // Once out of quick, the menu offers add rather than remove.
        assertEquals(View.GONE, menu.findViewById(R.id.btnRemoveQuick).getVisibility());
        tap(menu.findViewById(R.id.btnAddToQuick));
        waitFor(() -> page.adapterPromt.getDataSet().stream().anyMatch(t -> "Plan a trip".equals(t.getPrompt_name()) && t.getLiked()),
                () -> "the prompt added back is not in quick");
    }

    private static TooltipDialog showingTooltip() {
        // The shown-dialogs list still holds dialogs that were dismissed, so only one that is
        // still showing counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TooltipDialog && dialog.isShowing()) return (TooltipDialog) dialog;
        }
        return null;
    }

    @Test
    public void theFeatureTooltipsShowOnceAfterAFirstChat() {
        // One recorded chat use is what makes main show the feature tooltips on opening.
        prefs.sharedPreferences.edit().putInt("key_count_use_chat_in_app", 1).commit();
        MainActivity main = openMain();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        int[] titles = {R.string.image_chat_instantly_discover_the_world, R.string.web_chat_get_instant_answers_from_any_website,
                R.string.pdf_chat_instantly_understand_your_documents};
        // The three tooltips show one at a time in this order: image, web, then PDF chat.
        for (int title : titles) {
            TooltipDialog shown = showingTooltip();
            assertNotNull(shown);
            assertEquals(main.getString(title), shown.titleView.getText().toString());
            // a tap on the shade closes it and the next one follows
            shown.getContainer().performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertNull(showingTooltip());
        // With the flag saved, the tooltips are not shown again on later openings.
        assertTrue(prefs.sharedPreferences.getBoolean("key_is_show_tool_tip_premium_feature", false));
    }

    @Test
    public void theOverlaySwitchAsksForConsentAndTurnsTheFloatingBarOff() {
        // Starts without the overlay permission, so the switch must ask for it first.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = openMain();
        PromptFragmentBinding view = (PromptFragmentBinding) promptPage(main).binding;

        // without the permission the switch asks for it; a fresh grant leads to the screen-capture consent
        tap(view.btnStartService);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogAskPermissionOverlay ask = promptPage(main).askPermissionOverlayDialog;
        assertTrue(ask.isAdded());
        tap(ask.getViewBinding().btnAccept);
        Intent overlaySettings = shadowOf(main).getNextStartedActivityForResult().intent;
        // The overlay permission settings screen, opened for a result so its return can be
        // handled.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlaySettings.getAction());
        // The permission is granted before the result comes back, so the result handler sees it as
        // granted and goes on to consent.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlaySettings, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The screen-capture consent is another activity started for a result.
        Intent consent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNotNull("screen-capture consent", consent);
        // Any OK result with a non-null data intent counts as consent here.
        shadowOf(main).receiveResult(consent, Activity.RESULT_OK, new Intent("consent-token"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent show = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ViewHolderService.class.getName(), show.getComponent().getClassName());
        // After consent, the service is started with the show action.
        assertEquals("ACTION_SHOW_VIEWS", show.getAction());

        // the floating bar is up (as the service marks it): the switch turns it off
        prefs.setServiceRunning(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, view.btnTurnService.getVisibility());
        tap(view.btnTurnService);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("ACTION_HIDE_VIEWS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());

        // off, with the permission: the switch asks for the consent again
        prefs.setServiceRunning(false);
        tap(view.btnStartService);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull("consent asked again", shadowOf(main).getNextStartedActivityForResult());
        // A consent request, but no service start until consent is given.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void theChatsQuickActionAcceptWithAFreshOverlayGrantAsksForConsent() {
        // The same overlay path, reached from the chat's quick-action offer.
        ShadowSettings.setCanDrawOverlays(false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // no chats left: sending offers the quick action
        prefs.setCredits(0);
        ConversationScope input = (ConversationScope) chat.getBinding();
        input.edtChat.setText("Hello");
        tap(input.sendBtn);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogQuickActionFeature offer = (DialogQuickActionFeature) chat.getSupportFragmentManager().findFragmentByTag("DialogQuickActionFeature");
        tap(DialogQuickActionFeature.access$getViewBinding(offer).btnAccept);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DialogAskPermissionOverlay ask = (DialogAskPermissionOverlay) chat.getSupportFragmentManager().findFragmentByTag("DialogAskPermissionOverlay");
        tap(ask.getViewBinding().btnAccept);
        Intent overlaySettings = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlaySettings.getAction());
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(chat).receiveResult(overlaySettings, Activity.RESULT_OK, null);
        // After the fresh grant the chat screen turns the service flag on in prefs and asks for
        // screen-capture consent.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(prefs.sharedPreferences.getBoolean("is_service_enable_key", false));
        assertNotNull("screen-capture consent", shadowOf(chat).getNextStartedActivityForResult());
    }
}
