/*
 * Runs one of several chat screen actions, chosen by the case number fixed at construction,
 * against the stored ChatActivity whenever invoke is called. The actions open the chat settings
 * dialog, gate image and PDF chat behind the premium flag, reset the prompt submit state, show a
 * rewarded ad, start a sale, go back, open the reward sheet, view the current image, or request
 * storage permissions. Every branch either returns Unit or throws.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatPDF;
import com.zalnovex.aianywhere.ui.dialogs.DialogViewImage;
import com.zalnovex.aichat.chatbot.R;

import java.lang.ref.WeakReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatActionHandler implements  Function0 {
    /**
     * Chooses the branch in invoke: 0 to 9 each have their own case, and any other value, 10 for
     * example, runs the power user sale branch.
     */
    public final int $ccase;

    public final ChatActivity activity;

    public ChatActionHandler(ChatActivity chatActivity, int i) {
        $ccase = i;
        activity = chatActivity;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ChatActivity chatActivity = activity;
        switch ($ccase) {
            case 0:
                int defaultValue = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                AnalyticsLogger.logEvent("adr_click_chat_setting");
                // The dialog is shown only when no fragment tagged DialogChatSetting is found and
                // the stored dialog is neither added nor visible, which stops a repeated tap from
                // showing it twice.
                Fragment dialogFragmentFindFragmentByTag = chatActivity.getSupportFragmentManager().findFragmentByTag("DialogChatSetting");
                if (dialogFragmentFindFragmentByTag == null) {
                    Fragment fragment = chatActivity.chatSettingDialog;
                    // If the dialog field was never set, an uninitialized property error is thrown
                    // instead of continuing.
                    if (fragment == null) {
                        Checks.throwUninitializedPropertyAccessException("dialogChatSetting");
                        throw null;
                    }
                    if (!fragment.isAdded()) {
                        Fragment fragment2 = chatActivity.chatSettingDialog;
                        if (fragment2 == null) {
                            Checks.throwUninitializedPropertyAccessException("dialogChatSetting");
                            throw null;
                        }
                        if (!fragment2.isVisible()) {
                            DialogFragment dialogFragment = chatActivity.chatSettingDialog;
                            if (dialogFragment == null) {
                                Checks.throwUninitializedPropertyAccessException("dialogChatSetting");
                                throw null;
                            }
                            FragmentManager supportFragmentManager = chatActivity.getSupportFragmentManager();
                            Fragment fragment3 = chatActivity.chatSettingDialog;
                            if (fragment3 != null) {
                                // The dialog is shown under its own current tag, not the
                                // DialogChatSetting tag used by the lookup above.
                                dialogFragment.show(supportFragmentManager, fragment3.getTag());
                                return unit;
                            }
                            Checks.throwUninitializedPropertyAccessException("dialogChatSetting");
                            throw null;
                        }
                    }
                }
                return unit;
            case 1:
                int defaultValue2 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                AnalyticsLogger.logEvent("adr_click_chat_with_image");
                // Premium users go through PremiumChecker, which holds the activity weakly and is
                // handed ChatActionLambda with case 12. Others get a toast, the premium click
                // event and the subscription screen.
                if (chatActivity.getDiComponent().getPrefsManager().isPremium()) {
                    new PremiumChecker(new WeakReference<>(chatActivity)).check(new ChatActionLambda(chatActivity, 12));
                } else {
                    String string = chatActivity.getString(R.string.to_use_this_function_please_become_a_premium_member);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(chatActivity, string, Toast.LENGTH_LONG).show();
                    AnalyticsLogger.logEvent("adr_Click_premium");
                    AndroidUtils.startActivityWithExtras(chatActivity, SubcriptionActivity.class, new ExtraBundle(28));
                }
                return unit;
            case 2:
                int defaultValue3 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                AnalyticsLogger.logEvent("adr_click_chat_with_pdf");
                // Premium users pick a PDF directly. Others see the toast and then an instruction
                // dialog whose callback is this class with case 5, the sale action.
                if (chatActivity.getDiComponent().getPrefsManager().isPremium()) {
                    chatActivity.pickPdfFile();
                } else {
                    String string2 = chatActivity.getString(R.string.to_use_this_function_please_become_a_premium_member);
                    Checks.checkNotNullExpressionValue(string2, "getString(...)");
                    Toast.makeText(chatActivity, string2, Toast.LENGTH_LONG).show();
                    AnalyticsLogger.logEvent("adr_Click_premium");
                    ArgumentBundle argumentBundle = new ArgumentBundle(11);
                    // Case 5 either shows a toast saying the user is already premium, or records
                    // the sale start time and opens the sale dialog.
                    ChatActionHandler chatActionHandler = new ChatActionHandler(chatActivity, 5);
                    DialogInstructChatPDF dialog = DialogCompanion.newInstance(argumentBundle, chatActionHandler);
                    dialog.show(chatActivity.getSupportFragmentManager(), dialog.getTag());
                }
                return unit;
            case 3:
                int defaultValue4 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                ((ChatViewModel) chatActivity.getViewModel()).promptSubmitState.setValue(ChatState.NONE);
                return unit;
            case 4:
                int defaultValue5 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                RewardAdsHelper rewardAdsHelper = chatActivity.getDiComponent().getRewardAdsHelper();
                RemoteConfigKeys remoteConfigKeys = RemoteConfigKeys.INSTANCE;
                // The boolean passed to showRewardedAd is the remote config property at index 15
                // of PROPERTIES, and the callback is CallbackAdapter2 with case 4.
                rewardAdsHelper.showRewardedAd(chatActivity, (Boolean) RemoteConfigKeys.showInterBackChat.getValue(remoteConfigKeys, RemoteConfigKeys.PROPERTIES[15]), new CallbackAdapter2(chatActivity, 4));
                return unit;
            case 5:
                int defaultValue6 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                if (chatActivity.getDiComponent().getPrefsManager().isPremium()) {
                    String string3 = chatActivity.getString(R.string.you_are_already_a_premium_member);
                    Checks.checkNotNullExpressionValue(string3, "getString(...)");
                    Toast.makeText(chatActivity, string3, Toast.LENGTH_LONG).show();
                } else {
                    // Stores the current epoch milliseconds as the sale start before the sale
                    // dialog opens.
                    chatActivity.getDiComponent().getPrefsManager().setSaleStartTime(System.currentTimeMillis());
                    chatActivity.showSaleInAppPurchaseDialog();
                }
                return unit;
            case 6:
                int defaultValue7 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                // Goes through the back dispatcher, so registered back callbacks run just as they
                // would for a system back press.
                chatActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 7:
                int defaultValue8 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                chatActivity.showRewardAdsSheet();
                return unit;
            case 8:
                int defaultValue9 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                // Opens the image viewer with an empty first argument and the activity's current
                // bitmap.
                DialogViewImage dialog2 = new DialogViewImage("", chatActivity.imageBitmap);
                dialog2.show(chatActivity.getSupportFragmentManager(), dialog2.getTag());
                return unit;
            case 9:
                int defaultValue10 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                // Starts the activity's permission launcher with the storage permission array.
                chatActivity.permissionLauncher.launch(StoragePermissions.PERMISSIONS);
                return unit;
            // Does the same as case 5, but logs the power user sale event first.
            default:
                int defaultValue11 = ChatActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                AnalyticsLogger.logEvent("adr_click_power_user_sale");
                if (chatActivity.getDiComponent().getPrefsManager().isPremium()) {
                    String string4 = chatActivity.getString(R.string.you_are_already_a_premium_member);
                    Checks.checkNotNullExpressionValue(string4, "getString(...)");
                    Toast.makeText(chatActivity, string4, Toast.LENGTH_LONG).show();
                } else {
                    chatActivity.getDiComponent().getPrefsManager().setSaleStartTime(System.currentTimeMillis());
                    chatActivity.showSaleInAppPurchaseDialog();
                }
                return unit;
        }
    }
}
