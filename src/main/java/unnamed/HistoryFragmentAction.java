/*
 * Zero-argument action bound to the history fragment, where the action number decides what running
 * it does. Action 0 opens the app settings screen and action 1 dismisses the fragment's popup
 * window. Action 2 checks premium status and either shows a toast or logs a click event and opens
 * the subscription screen. Any other value asks the fragment to run its ad step with a new action
 * 0, and every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.zalnovex.aianywhere.ui.activities.SettingAppActivity;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment;
import com.zalnovex.aichat.chatbot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryFragmentAction implements Function0 {
    /**
     * Every number outside 0..2 falls into the default branch.
     */
    public final int action;
    public final HistoryGroupChatFragment fragment;

    public HistoryFragmentAction(HistoryGroupChatFragment historyGroupChatFragment, int i) {
        this.action = i;
        this.fragment = historyGroupChatFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                HistoryGroupChatFragment historyGroupChatFragment = this.fragment;
                Checks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                // The activity is started from the context the fragment is attached to.
                Context requireContext = historyGroupChatFragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                AndroidUtils.startActivityWithExtras(requireContext, SettingAppActivity.class, new ExtraBundle(28));
                return Unit.INSTANCE;
            }
            case 1: {
                HistoryGroupChatFragment historyGroupChatFragment = this.fragment;
                Checks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                historyGroupChatFragment.dismissPopupWindow();
                return Unit.INSTANCE;
            }
            case 2: {
                HistoryGroupChatFragment historyGroupChatFragment = this.fragment;
                Checks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                // Premium state comes from the preferences manager reached through the fragment's
                // DI component, and premium users get a long toast instead of the subscription
                // screen.
                if (historyGroupChatFragment.getDiComponent().getPrefsManager().isPremium()) {
                    Context requireContext = historyGroupChatFragment.requireContext();
                    Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = historyGroupChatFragment.getString(R.string.you_are_already_a_premium_member);
                    Checks.checkNotNullExpressionValue(string, "getString(...)");
                    Toast.makeText(requireContext, string, Toast.LENGTH_LONG).show();
                } else {
                    // The event is logged only for non-premium taps, just before the subscription
                    // screen opens.
                    AnalyticsLogger.logEvent("adr_Click_premium");
                    Context requireContext = historyGroupChatFragment.requireContext();
                    Checks.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    AndroidUtils.startActivityWithExtras(requireContext, SubcriptionActivity.class, new ExtraBundle(28));
                }
                return Unit.INSTANCE;
            }
            default: {
                HistoryGroupChatFragment historyGroupChatFragment = this.fragment;
                Checks.checkNotNullParameter(historyGroupChatFragment, "this$0");
                // A fresh action 0 is passed to showAdThen as the step to run, which is how this
                // branch leads to the settings screen.
                historyGroupChatFragment.showAdThen(new HistoryFragmentAction(historyGroupChatFragment, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
