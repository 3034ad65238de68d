/*
 * Turns a numeric action id into the response to one tap on the main chat fragment, and does its
 * work only when invoked as a no-argument function. Template ids serialize one of the fragment's
 * four prompts to JSON with Gson, put it on a ChatActivity intent and pass a ChatLaunchAction to
 * showAdThen, so the chat opens only after that step. Premium-gated ids read isPremium from the
 * fragment's PrefsManager. They then either queue another FragmentClickHandler with a follow-up
 * id, or log a premium click and route the user elsewhere. Ids 14, 16, 17, 18 and 19 are also
 * reached as such follow-ups from other ids.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.zalnovex.aianywhere.ui.activities.ChatActivity
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity
import com.zalnovex.aianywhere.ui.dialogs.DialogInstructChatPDF
import com.zalnovex.aianywhere.ui.fragments.mainactivities.ChatMainFragment
import com.zalnovex.aichat.chatbot.R
import com.google.gson.Gson
import unnamed.AnalyticsLogger as EventLogger

/**
 * The handler keeps the fragment rather than a context, so each branch calls requireContext at
 * invoke time, and invoking it while the fragment is detached throws from requireContext.
 */
class FragmentClickHandler(val fragment: ChatMainFragment, val actionId: Int) : () -> Unit {
    override fun invoke() {
        // Any id without its own branch, including negatives and values above 19, falls through to
        // the else branch at the end.
        when (actionId) {
            0 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt1))
                // The third ChatLaunchAction argument differs per template branch (4 here), and
                // across the eight template branches it takes each value from 0 to 7 exactly once.
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 4))
            }
            1 -> {
                // Settings are not opened here directly; id 19 is deferred through showAdThen so
                // that step runs first.
                fragment.showAdThen(FragmentClickHandler(fragment, 19))
            }
            2 -> {
                // A premium user only gets a long toast, while anyone else has the click logged
                // and is sent to SubcriptionActivity.
                val iap: PrefsManager = fragment.diComponent.prefsManager
                if (iap.isPremium()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.you_are_already_a_premium_member), Toast.LENGTH_LONG).show()
                } else {
                    EventLogger.logEvent("adr_Click_premium")
                    fragment.requireContext().startActivityWithExtras(SubcriptionActivity::class.java, ExtraBundle(28) as Bundle.() -> Unit)
                }
            }
            3 -> {
                val iap: PrefsManager = fragment.diComponent.prefsManager
                // For a premium user, showAdThen runs first and then id 14 opens image chat;
                // otherwise logThrottled15s is called and the subscription screen opens, with no
                // chat launched.
                if (iap.isPremium()) {
                    fragment.showAdThen(FragmentClickHandler(fragment, 14))
                } else {
                    EventLogger.logEvent("adr_Click_premium")
                    logThrottled15s(fragment.requireContext(), fragment.getString(R.string.to_use_this_function_please_become_a_premium_member))
                    fragment.requireContext().startActivityWithExtras(SubcriptionActivity::class.java, ExtraBundle(28) as Bundle.() -> Unit)
                }
            }
            4 -> {
                val iap: PrefsManager = fragment.diComponent.prefsManager
                // This is the same gate as id 3, but the premium path continues to id 16, the web
                // chat launch.
                if (iap.isPremium()) {
                    fragment.showAdThen(FragmentClickHandler(fragment, 16))
                } else {
                    EventLogger.logEvent("adr_Click_premium")
                    logThrottled15s(fragment.requireContext(), fragment.getString(R.string.to_use_this_function_please_become_a_premium_member))
                    fragment.requireContext().startActivityWithExtras(SubcriptionActivity::class.java, ExtraBundle(28) as Bundle.() -> Unit)
                }
            }
            5 -> {
                val iap: PrefsManager = fragment.diComponent.prefsManager
                // Unlike ids 3 and 4, a non-premium user here sees a dialog instead of the
                // subscription screen.
                if (iap.isPremium()) {
                    fragment.showAdThen(FragmentClickHandler(fragment, 17))
                } else {
                    EventLogger.logEvent("adr_Click_premium")
                    logThrottled15s(fragment.requireContext(), fragment.getString(R.string.to_use_this_function_please_become_a_premium_member))
                    // The dialog receives handler id 18 as its callback, so the sale path runs
                    // only if and when the dialog invokes it.
                    val dialog = DialogCompanion.newInstance(ArgumentBundle(12), FragmentClickHandler(fragment, 18))
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            6 -> {
                // Id 6 has no premium check and always logs the click and opens the subscription
                // screen.
                EventLogger.logEvent("adr_Click_premium")
                logThrottled15s(fragment.requireContext(), fragment.getString(R.string.to_use_this_function_please_become_a_premium_member))
                fragment.requireContext().startActivityWithExtras(SubcriptionActivity::class.java, ExtraBundle(28) as Bundle.() -> Unit)
            }
            7 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt2))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 6))
            }
            8 -> {
                // Ids 8 and 9 behave identically.
                fragment.showBottomSheetViewRewardAds()
            }
            9 -> {
                fragment.showBottomSheetViewRewardAds()
            }
            10 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt1))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 0))
            }
            11 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt2))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 2))
            }
            12 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt3))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 3))
            }
            13 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt4))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 1))
            }
            14 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("prompt_special", "chat_with_images")
                // Ids 14, 16 and 17 launch through the fragment's launcherChatActivity, with no ad
                // step and no template JSON, only a prompt_special marker; ids 3, 4 and 5 reach
                // them after showAdThen.
                fragment.launcherChatActivity.launch(intent)
            }
            15 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt3))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 7))
            }

            16 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("prompt_special", "chat_with_web")
                fragment.launcherChatActivity.launch(intent)
            }

            17 -> {
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("prompt_special", "chat_with_pdf")
                fragment.launcherChatActivity.launch(intent)
            }

            18 -> {
                val iap: PrefsManager = fragment.diComponent.prefsManager
                // Premium status is read again at invoke time rather than reusing the value
                // checked by id 5.
                if (iap.isPremium()) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.you_are_already_a_premium_member), Toast.LENGTH_LONG).show()
                } else {
                    val iap: PrefsManager = fragment.diComponent.prefsManager
                    // The sale start is stored as epoch milliseconds just before the dialog call,
                    // and the cast that follows throws if the fragment has no host activity or the
                    // host is not a BaseActivity.
                    iap.setSaleStartTime(System.currentTimeMillis())
                    (fragment.activity as BaseActivity).showSaleDialogIfNeeded()
                }
            }

            // Id 19 is reached from id 1 and opens settings with no premium check.
            19 -> {
                // Click on setting
                fragment.requireContext().startActivityWithExtras(SettingAppActivity::class.java, ExtraBundle(28) as Bundle.() -> Unit)
            }

            else -> {
                // The else branch uses prompt4 like id 13 but passes 5 to ChatLaunchAction instead
                // of 1.
                val intent = Intent(fragment.requireContext(), ChatActivity::class.java)
                intent.putExtra("dataTemplatePrompt", Gson().toJson(fragment.prompt4))
                fragment.showAdThen(ChatLaunchAction(fragment, intent, 5))
            }
        }
    }
}
