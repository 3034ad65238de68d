/*
 * Maps a selector to one small action on the receiver self, which each branch casts to the type it
 * needs, so a mismatched self and selector fails with ClassCastException. Some branches build and
 * return an object (a sign-in helper, a view model store, a Paint, a NotificationManager, a
 * TesseractManager), while branches 4, 5, 8, 9 and 10 act only for their side effect and return
 * Unit.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.zalnovex.aianywhere.base.fragment.BaseBottomSheet
import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment
import com.zalnovex.aianywhere.base.fragment.BaseFragment
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity
import com.zalnovex.aianywhere.ui.dialogs.DialogEditNameConversation
import com.zalnovex.aianywhere.ui.dialogs.DialogViewImage
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService
import com.zalnovex.aianywhere.ui.services.wigets.WordBreakTextView
import com.zalnovex.aichat.chatbot.R
import com.google.android.gms.auth.api.identity.Identity

// Runs one of several small callbacks, chosen by the selector.
class DispatchingLambda(
    val self: Any,
    val selector: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            // The application context is used both for the helper and for the Identity sign-in
            // client.
            0 -> {
                with(self as AuthenticationActivity) {
                    GoogleSignInHelper(applicationContext, Identity.getSignInClient(applicationContext))
                }
            }
            1 -> BaseBottomSheet.viewModelStoreOf(self as BaseBottomSheet)
            2 -> BaseDialogFragment.viewModelStoreOf(self as BaseDialogFragment<*, *>)
            3 -> (self as BaseFragment<*, *>).viewModelStore
            4 -> {
                (self as InputViewBinding).inputText.setText("")
                Unit
            }
            5 -> {
                (self as ChatMainBinding).btnAnalyze.callOnClick()
                Unit
            }
            6 -> DialogEditNameConversation.onCancelClicked(self as DialogEditNameConversation)
            7 -> DialogViewImage.onCloseClick(self as DialogViewImage)
            8 -> {
                (self as OptionsPopup).dismiss()
                Unit
            }
            9 -> {
                with(self as TutorialPopup) {
                    // The index moves forward before the content is chosen, so starting from 0 the
                    // first call shows step 1 with the crop image, the next two show the chat and
                    // home images, and any later value, or one below 1, calls showFinalStep.
                    stepIndex += 1
                    when (stepIndex) {
                        1 -> {
                            Glide.with(context).load(R.drawable.ic_crop_rotate_br).into(imageView)
                            titleView.setText(context.getString(R.string.allows_you_to_crop_images_before_sending_them))
                        }
                        2 -> {
                            Glide.with(context).load(R.drawable.ic_multi_bubble).into(imageView)
                            titleView.setText(context.getString(R.string.opens_a_chat_window_to_communicate_with_the_ai))
                        }
                        3 -> {
                            Glide.with(context).load(R.drawable.ic_home_alt).into(imageView)
                            titleView.setText(context.getString(R.string.likely_takes_you_back_to_the_main_screen_of_the_app))
                        }
                        else -> showFinalStep()
                    }
                }
                Unit
            }
            10 -> {
                (self as PromtsFragment).dismissPopupWindow()
                Unit
            }
            11 -> {
                // Accepts any Context and builds a new anti-aliased Paint on every call, colored
                // from the bounding box color resource.
                val context = self as Context
                val p = Paint(Paint.ANTI_ALIAS_FLAG)
                p.color = ContextCompat.getColor(context, R.color.resultView_recognizedBoundingBoxes)
                p
            }
            12 -> {
                (self as ViewHolderService).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            else -> {
                // Any selector above 12 or below 0 ends here and builds a TesseractManager for the
                // WordBreakTextView class.
                TesseractManager(WordBreakTextView::class)
            }
        }
    }
}
