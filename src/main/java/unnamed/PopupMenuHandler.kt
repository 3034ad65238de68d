/*
 * Shows a full-screen popup menu over a long-pressed list item. The item can be a conversation in
 * HistoryGroupChatFragment, or a prompt template in MainPromtFragment or PromtsFragment. The focus
 * value chosen at construction decides which host and item type invoke expects. Each branch
 * follows the same steps: inflate a layout into a focusable PopupWindow, size and place a card
 * over the pressed view, and fill it from the item. It then binds ClickBinder listeners and shows
 * the window, and the prompt branches also post a SwitchTask. The new window is stored in the host
 * fragment's popupWindow field, so each call replaces the one kept there.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zalnovex.aianywhere.base.fragment.BaseFragment
import com.zalnovex.aianywhere.datas.models.AppConfigModel
import com.zalnovex.aianywhere.datas.models.ConversationData
import com.zalnovex.aianywhere.datas.models.ResCategory
import com.zalnovex.aianywhere.ui.fragments.PromtsFragment
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment
import com.zalnovex.aianywhere.ui.fragments.mainactivities.MainPromtFragment
import com.zalnovex.aichat.chatbot.R
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Being a function of (position, view, item), an instance can be passed wherever such a callback
 * is accepted. host must be the fragment class that matches focus, because each branch casts it
 * without checking.
 */
class PopupMenuHandler(
    private val host: BaseFragment<*, *>,
    private val focus: Int
) : (Int, View, Any?) -> Unit {

    /**
     * p1 is the adapter position, p2 the pressed view and p3 the bound item. A wrong host or item
     * type makes the cast throw a ClassCastException, and a null p3 also throws, because every
     * cast is to a non-null type.
     */
    override fun invoke(p1: Int, p2: View, p3: Any?) {
        // Focus 0 is the history or group-chat list and focus 1 the main prompt screen. Any other
        // value, negative ones included, falls to the all-prompts branch.
        when (focus) {

            // ----------- HISTORY / GROUP CHAT --------------------------------------------

            0 -> {
                val position = p1
                val clickedView = p2
                // Only a ConversationData item is valid here; the name and timestamp are read from
                // it further down.
                val item = p3 as ConversationData
                val fragment = host as HistoryGroupChatFragment

                // INFLATE -------------------------------------------------------------
                val inflater = fragment.requireContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflating with a null parent is enough, because the PopupWindow becomes the
                // parent of this view.
                val popupView = inflater.inflate(R.layout.popup_menu_group_chat, null)
                // The window is MATCH_PARENT in both directions and focusable, so it covers the
                // whole screen and takes touches and the back key while shown.
                fragment.popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    true
                )

                // VIEW REFS -----------------------------------------------------------
                val rootView = popupView.findViewById<FrameLayout>(R.id.rootView)
                val layoutPopup = popupView.findViewById<LinearLayout>(R.id.layoutPopup)
                val cardViewRoot = popupView.findViewById<MaterialCardView>(R.id.cardViewRoot)
                val editBtn = popupView.findViewById<LinearLayout>(R.id.btnEditGroupChat)
                val deleteBtn = popupView.findViewById<LinearLayout>(R.id.btnDeleteGroupChat)
                val nameTv = popupView.findViewById<TextView>(R.id.tvGroupName)
                val timeTv = popupView.findViewById<TextView>(R.id.tvTime)

                // The card takes the pressed view's exact width and height, so it shows as a copy
                // of the list item laid over it.
                val targetW = clickedView.width
                val targetH = clickedView.height
                cardViewRoot.layoutParams.width = targetW
                cardViewRoot.layoutParams.height = targetH
                cardViewRoot.requestLayout()

                // The on-screen positions of the pressed view and of the popup root go into
                // PopupPositioner.computeOffset along with the size. The result is a pair of
                // numbers used as the card's left and top margins.
                val target = ClickBinder.locationOf(clickedView)
                val root = ClickBinder.locationOf(rootView)
                val pos = PopupPositioner.computeOffset(target, root, targetW, targetH)
                val lp = cardViewRoot.layoutParams as FrameLayout.LayoutParams
                lp.leftMargin = pos.first.toInt()
                // Only the top margin is shifted, moving the card 100 px up. For example, an
                // offset of (40.5, 300.9) truncates to a left margin of 40 and a top margin of
                // 200.
                lp.topMargin = pos.second.toInt() - 100
                // updateViewLayout applies the changed margins to the card, which is already a
                // child of rootView. This only works because the card's parent is a FrameLayout,
                // as the cast to FrameLayout.LayoutParams requires.
                rootView.updateViewLayout(cardViewRoot, lp)

                // The last argument passes this branch's focus value (0) to PopupDismissListener,
                // which is registered through ClickBinder.doOnLayout on layoutPopup.
                ClickBinder.doOnLayout(layoutPopup, PopupDismissListener(clickedView, rootView, layoutPopup, 0))
                if (position % 2 == 0) {
                    HistoryGroupChatFragment.alignToEnd(editBtn)
                    HistoryGroupChatFragment.alignToEnd(deleteBtn)
                } else {
                    HistoryGroupChatFragment.alignToEnd(editBtn)
                    HistoryGroupChatFragment.alignToEnd(deleteBtn)
                }
                // rootView fills the window, so a tap anywhere outside the menu buttons reaches
                // this listener, built with code 1 for the history fragment.
                ClickBinder.setOnClick(rootView, HistoryFragmentAction(fragment, 1))
                nameTv.text = item.conversationName
                // The timestamp is read as epoch milliseconds and formatted as day.month.year, two
                // spaces, then 24-hour time. The default locale and time zone are used.
                timeTv.text = SimpleDateFormat("dd.MM.yyyy  HH:mm").format(Date(item.timestamp))
                // Edit and delete use two different ConversationActionListener constructors;
                // delete passes code 1 after the item.
                ClickBinder.setOnClick(editBtn, ConversationActionListener(item, fragment))
                ClickBinder.setOnClick(deleteBtn, ConversationActionListener(fragment, item, 1))
                // The content view is measured with no size limits before the window is shown.
                fragment.popupWindow.contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // The full-screen popup is placed at the screen origin. The card margins already
                // place the card over the clicked view.
                val xPos = 0
                val yPos = 0
                // clickedView serves only as the anchor that supplies the window token. The (0, 0)
                // location with NO_GRAVITY pins the full-screen window to the top-left corner.
                fragment.popupWindow.showAtLocation(clickedView, Gravity.NO_GRAVITY, xPos, yPos)
            }

            // ----------- MAIN PROMT -------------------------------------------------------

            1 -> {
                val position = p1
                val clickedView = p2
                // Prompt branches expect a ResCategory.Templates item.
                val t = p3 as ResCategory.Templates
                val fragment = host as MainPromtFragment

                // The popup opens only when all three checks pass: the first category is selected,
                // the position is not 0, and the template's prompt_id is not "plus_promt". In any
                // other case the callback returns without doing anything.
                if (fragment.selectedCategoryIndex == 0)
                    if (position != 0)
                        if (t.prompt_id != "plus_promt") {

                            // INFLATE --------------------------------------------------
                            val inflater = fragment.requireContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val popupView = inflater.inflate(R.layout.popup_menu_promt, null)
                            fragment.popupWindow = PopupWindow(
                                popupView,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                true
                            )

                            // VIEW REFS -----------------------------------------------------
                            val rootView = popupView.findViewById<FrameLayout>(R.id.rootView)
                            val layoutPopup = popupView.findViewById<LinearLayout>(R.id.layoutPopup)
                            val cardViewRoot = popupView.findViewById<MaterialCardView>(R.id.cardViewRoot)
                            val btnEditPromt = popupView.findViewById<LinearLayout>(R.id.btnEditPromt)
                            val btnAddToQuick = popupView.findViewById<LinearLayout>(R.id.btnAddToQuick)
                            val btnRemoveQuick = popupView.findViewById<LinearLayout>(R.id.btnRemoveQuick)
                            val btnDeletePromt = popupView.findViewById<LinearLayout>(R.id.btnDeletePromt)
                            val imvPromt = popupView.findViewById<ImageView>(R.id.imvPromt)
                            val text_title = popupView.findViewById<TextView>(R.id.text_title)
                            val tvDescription = popupView.findViewById<TextView>(R.id.tvDescription)

                            // Sizing and placement match the history branch: same size as the
                            // pressed item, margins from computeOffset, and a top margin 100 px
                            // higher.
                            val targetW = clickedView.width
                            val targetH = clickedView.height
                            cardViewRoot.layoutParams.width = targetW
                            cardViewRoot.layoutParams.height = targetH
                            cardViewRoot.requestLayout()

                            val target = ClickBinder.locationOf(clickedView)
                            val root = ClickBinder.locationOf(rootView)
                            val pos = PopupPositioner.computeOffset(target, root, targetW, targetH)
                            val lp = cardViewRoot.layoutParams as FrameLayout.LayoutParams
                            lp.leftMargin = pos.first.toInt()
                            lp.topMargin = pos.second.toInt() - 100
                            rootView.updateViewLayout(cardViewRoot, lp)

                            // The focus value 1 passed here tells this popup apart from the other
                            // two branches inside PopupDismissListener.
                            ClickBinder.doOnLayout(
                                layoutPopup,
                                PopupDismissListener(clickedView, rootView, layoutPopup, 1)
                            )

                            // Button alignment depends on the parity of the position. Position 4
                            // aligns all four buttons to START and position 3 aligns them to END.
                            if (position % 2 == 0) {
                                MainPromtFragment.setLayoutGravity(btnEditPromt, Gravity.START)
                                MainPromtFragment.setLayoutGravity(btnAddToQuick, Gravity.START)
                                MainPromtFragment.setLayoutGravity(btnRemoveQuick, Gravity.START)
                                MainPromtFragment.setLayoutGravity(btnDeletePromt, Gravity.START)
                            } else {
                                MainPromtFragment.setLayoutGravity(btnEditPromt, Gravity.END)
                                MainPromtFragment.setLayoutGravity(btnAddToQuick, Gravity.END)
                                MainPromtFragment.setLayoutGravity(btnRemoveQuick, Gravity.END)
                                MainPromtFragment.setLayoutGravity(btnDeletePromt, Gravity.END)
                            }

                            // A tap on the backdrop goes to PopupClickListener with code 15. The
                            // all-prompts branch uses a different listener class and code 10.
                            ClickBinder.setOnClick(rootView, PopupClickListener(fragment, 15))

                            val appConfig: AppConfigModel = AppConfigHolder.config
                            // The template's icon path is appended to a fixed base address. Glide
                            // loads the result asynchronously into imvPromt, so the image may
                            // appear after the popup is already visible.
                            Glide.with(fragment.requireContext())
                                .load("https://assets.example/icons" + t.prompt_icon)
                                .into(imvPromt)
                            // Only one of the two quick-list buttons is shown. A liked template
                            // offers removal, and any other template offers adding.
                            if (t.liked) {
                                btnRemoveQuick.setVisible()
                                btnAddToQuick.setGone()
                            } else {
                                btnRemoveQuick.setGone()
                                btnAddToQuick.setVisible()
                            }
                            // Templates with is_from_app set get the user-created card colour and
                            // keep their edit and delete buttons. All other templates get the
                            // admin colour and lose both buttons, so only the quick-list action is
                            // left.
                            if (t.is_from_app) {
                                cardViewRoot.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.card_color_user_create
                                    )
                                )
                                btnDeletePromt.setVisible()
                                btnEditPromt.setVisible()
                            } else {
                                cardViewRoot.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.card_color_admin_create
                                    )
                                )
                                btnDeletePromt.setGone()
                                btnEditPromt.setGone()
                            }

                            text_title.text = t.prompt_name
                            tvDescription.text = t.prompt_description

                            // All four buttons share one PromptActionHandler class, and codes 2 to
                            // 5 select the action. The order is edit, add to quick, remove from
                            // quick, delete.
                            ClickBinder.setOnClick(btnEditPromt, PromptActionHandler(fragment, t, 2))
                            ClickBinder.setOnClick(btnAddToQuick, PromptActionHandler(fragment, t, 3))
                            ClickBinder.setOnClick(btnRemoveQuick, PromptActionHandler(fragment, t, 4))
                            ClickBinder.setOnClick(btnDeletePromt, PromptActionHandler(fragment, t, 5))
                            // SwitchTask takes code 4 here, along with the fragment and the
                            // pressed view.
                            val s = SwitchTask(4, fragment, clickedView)
                            // Posting to the main looper runs the task on the UI thread 500 ms
                            // after the popup has been built. This call returns immediately, so
                            // nothing waits for the task.
                            Handler(Looper.getMainLooper()).postDelayed(s, 500)
                        }
            }

            // ----------- ALL PROMTS -------------------------------------------------------

            else -> {
                val clickedView = p2
                val position = p1
                val t = p3 as ResCategory.Templates
                // This branch expects a PromtsFragment host; its gate reads categoryPosition
                // rather than selectedCategoryIndex.
                val fragment = host as PromtsFragment

                // The gate is the same as on the main prompt screen: category 0 is selected, the
                // position is not 0, and the prompt_id is not "plus_promt". Otherwise nothing is
                // shown.
                if (fragment.categoryPosition == 0)
                    if (position != 0)
                        if (t.prompt_id != "plus_promt") {

                            // INFLATE ---------------------------------------------------
                            val inflater = fragment.requireContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val popupView = inflater.inflate(R.layout.popup_menu_promt, null)
                            fragment.popupWindow = PopupWindow(
                                popupView,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                true
                            )

                            // VIEW REFS --------------------------------------------------
                            val rootView = popupView.findViewById<FrameLayout>(R.id.rootView)
                            val layoutPopup = popupView.findViewById<LinearLayout>(R.id.layoutPopup)
                            val cardViewRoot = popupView.findViewById<MaterialCardView>(R.id.cardViewRoot)
                            val btnEditPromt = popupView.findViewById<LinearLayout>(R.id.btnEditPromt)
                            val btnAddToQuick = popupView.findViewById<LinearLayout>(R.id.btnAddToQuick)
                            val btnRemoveQuick = popupView.findViewById<LinearLayout>(R.id.btnRemoveQuick)
                            val btnDeletePromt = popupView.findViewById<LinearLayout>(R.id.btnDeletePromt)
                            val imvPromt = popupView.findViewById<ImageView>(R.id.imvPromt)
                            val text_title = popupView.findViewById<TextView>(R.id.text_title)
                            val tvDescription = popupView.findViewById<TextView>(R.id.tvDescription)

                            val targetW = clickedView.width
                            val targetH = clickedView.height
                            cardViewRoot.layoutParams.width = targetW
                            cardViewRoot.layoutParams.height = targetH
                            cardViewRoot.requestLayout()

                            val target = ClickBinder.locationOf(clickedView)
                            val root = ClickBinder.locationOf(rootView)
                            val pos = PopupPositioner.computeOffset(target, root, targetW, targetH)
                            val lp = cardViewRoot.layoutParams as FrameLayout.LayoutParams
                            lp.leftMargin = pos.first.toInt()
                            lp.topMargin = pos.second.toInt() - 100
                            rootView.updateViewLayout(cardViewRoot, lp)

                            // The focus value 2 is passed here; any focus outside 0 and 1 reaches
                            // this branch, but the listener always receives 2.
                            ClickBinder.doOnLayout(
                                layoutPopup, PopupDismissListener(clickedView, rootView, layoutPopup, 2)
                            )

                            // The parity rule is the same as on the main prompt screen: even
                            // positions align the buttons to START and odd ones to END, through
                            // the PromtsFragment helper.
                            if (position % 2 == 0) {
                                PromtsFragment.setLayoutGravity(btnEditPromt, Gravity.START)
                                PromtsFragment.setLayoutGravity(btnAddToQuick, Gravity.START)
                                PromtsFragment.setLayoutGravity(btnRemoveQuick, Gravity.START)
                                PromtsFragment.setLayoutGravity(btnDeletePromt, Gravity.START)
                            } else {
                                PromtsFragment.setLayoutGravity(btnEditPromt, Gravity.END)
                                PromtsFragment.setLayoutGravity(btnAddToQuick, Gravity.END)
                                PromtsFragment.setLayoutGravity(btnRemoveQuick, Gravity.END)
                                PromtsFragment.setLayoutGravity(btnDeletePromt, Gravity.END)
                            }

                            // The backdrop tap listener for this screen is
                            // PromtsPopupClickListener with code 10.
                            ClickBinder.setOnClick(rootView, PromtsPopupClickListener(fragment, 10))
                            val appConfig: AppConfigModel = AppConfigHolder.config
                            Glide.with(fragment.requireContext())
                                .load("https://assets.example/icons" + t.prompt_icon)
                                .into(imvPromt)
                            // As on the main prompt screen, liked decides which single quick-list
                            // button appears.
                            if (t.liked) {
                                btnRemoveQuick.setVisible()
                                btnAddToQuick.setGone()
                            } else {
                                btnRemoveQuick.setGone()
                                btnAddToQuick.setVisible()
                            }
                            // is_from_app again picks the card colour and whether edit and delete
                            // stay visible.
                            if (t.is_from_app) {
                                cardViewRoot.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.card_color_user_create
                                    )
                                )
                                btnDeletePromt.setVisible()
                                btnEditPromt.setVisible()
                            } else {
                                cardViewRoot.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        fragment.requireContext(),
                                        R.color.card_color_admin_create
                                    )
                                )
                                btnDeletePromt.setGone()
                                btnEditPromt.setGone()
                            }

                            text_title.text = t.prompt_name
                            tvDescription.text = t.prompt_description

                            // PromptClickHandler plays the role that PromptActionHandler plays on
                            // the main prompt screen, with the same codes: 2 edit, 3 add, 4
                            // remove, 5 delete.
                            ClickBinder.setOnClick(btnEditPromt, PromptClickHandler(fragment, t, 2))
                            ClickBinder.setOnClick(btnAddToQuick, PromptClickHandler(fragment, t, 3))
                            ClickBinder.setOnClick(btnRemoveQuick, PromptClickHandler(fragment, t, 4))
                            ClickBinder.setOnClick(btnDeletePromt, PromptClickHandler(fragment, t, 5))
                            // This branch gives SwitchTask code 12, and the task runs on the main
                            // thread 500 ms later, as in the main prompt branch.
                            val s = SwitchTask(12, fragment, clickedView)
                            Handler(Looper.getMainLooper()).postDelayed(s, 500)
                        }
            }
        }
    }
}
