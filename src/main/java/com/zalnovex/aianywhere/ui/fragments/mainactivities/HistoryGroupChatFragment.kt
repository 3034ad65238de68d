/*
 * Shows stored conversations in pages: allItems holds every entry received and displayedItems the
 * part already handed to chatAdapter. initialize registers a result launcher, builds the adapter
 * and attaches the scroll and refresh listeners. It then shows the first page and, when the stored
 * conversation string is empty, starts a fetch with the refresh spinner on. onSubscribeObserver
 * connects the purchase flag, the loading state, the stored conversation string and the
 * conversation list state to HistoryGroupChatObserver instances numbered 1 to 4.
 */
package com.zalnovex.aianywhere.ui.fragments.mainactivities

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnovex.aianywhere.base.fragment.BaseFragment
import com.zalnovex.aichat.chatbot.R
import unnamed.NoOpAdLoadCallback
import unnamed.AdFormat
import unnamed.ChatAdapter
import unnamed.ChatViewModel
import unnamed.ClickBinder
import unnamed.ConversationRefreshRunnable
import unnamed.ViewDataBinding
import unnamed.TaggedDelegate
import unnamed.PopupMenuHandler
import unnamed.HistoryGroupChatBinding
import unnamed.HistoryGroupChatObserver
import unnamed.HistoryFragmentAction
import unnamed.HistoryGroupChatListener
import unnamed.ObserverWrapper
import unnamed.PrefBooleanLiveData
import unnamed.PrefStringLiveData
import unnamed.RefreshHandler
import unnamed.RemoteConfigKeys
import unnamed.ResultContract
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import androidx.viewbinding.ViewBinding

class HistoryGroupChatFragment :
    BaseFragment<ChatViewModel, HistoryGroupChatBinding>(ChatViewModel::class) {

    private val pageSize = 10
    /**
     * populateChatList uses displayedItems.size as its offset into allItems, so both lists must
     * keep the same order for paging to resume at the right entry.
     */
    @JvmField val allItems = ArrayList<Any?>()
    @JvmField val displayedItems = ArrayList<Any?>()
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Holds only the size of the most recent page, from 0 to pageSize, not the running total.
     */
    private var itemCount = 0
    private var isLoading = false
    lateinit var popupWindow: PopupWindow

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_history_group_chat,
            null,
            false,
            null
        ) as HistoryGroupChatBinding
    }

    override fun onSubscribeObserver() {
        // Observe isAppPurchased
        val prefsManager = getDiComponent().prefsManager
        PrefBooleanLiveData(prefsManager.sharedPreferences, "isAppPurchased")
            .observe(this, ObserverWrapper(16, HistoryGroupChatObserver(this, 1)))

        // Observe the loading state
        viewModel.loadingState
            .observe(this, ObserverWrapper(16, HistoryGroupChatObserver(this, 2)))

        val conversationPrefsManager = getDiComponent().prefsManager
        // The same key is read directly in loadConversationIfEmpty, so a change to it reaches both
        // this observer and that check.
        PrefStringLiveData(conversationPrefsManager.sharedPreferences, "data_conversation_key")
            .observe(this, ObserverWrapper(16, HistoryGroupChatObserver(this, 3)))

        viewModel.conversationListState.observe(this, ObserverWrapper(16, HistoryGroupChatObserver(this, 4)))
    }

    fun loadAds() {
        // The ad is placed into binding.layoutAds, so it needs the view binding and an attached
        // activity at call time.
        getDiComponent().frameAdsLoader.loadAd(
            typeOfAds = RemoteConfigKeys.INSTANCE.centerChatMain,
            activity = requireActivity(),
            frameLayout = binding.layoutAds,
            type = AdFormat.FIX,
            isNavigationBar = false,
            adCallback = NoOpAdLoadCallback(8)
        )
    }

    /**
     * Appends the next pageSize entries of allItems. For example, with 25 entries, 10 are added
     * and itemCount becomes 10. A copy is submitted so the adapter receives a new list instance
     * rather than displayedItems, which keeps being mutated.
     */
    fun populateChatList() {
        // Continuing the 25-entry case: the second call drops 10 and takes 10, and the third drops
        // 20 and takes the last 5, setting itemCount to 5. A fourth call yields an empty page,
        // sets itemCount to 0 and resubmits the unchanged contents.
        val newItems = allItems.drop(displayedItems.size).take(pageSize)
        itemCount = newItems.size
        displayedItems.addAll(newItems)
        chatAdapter.submitList(displayedItems.toMutableList())
    }

    fun loadConversationIfEmpty() {
        // A missing key yields the "" default, and the elvis below also maps a stored null to "",
        // so both count as empty.
        val lastData = getDiComponent().prefsManager.sharedPreferences.getString("data_conversation_key", "")
        if ((lastData ?: "").run { isEmpty() }) {
            binding.swipeRefresh.isRefreshing = true
            // The spinner is turned on before the fetch so the user sees progress at once; the
            // runnable posted on mainHandler receives the binding and runs 3000 ms later.
            viewModel.fetchConversationBriefs()
            mainHandler.postDelayed(ConversationRefreshRunnable(binding, 1), 3000)
        }
    }

    private lateinit var activityResultLauncher: ResultLauncher<*>
    override fun initialize() {
        activityResultLauncher =
            registerForActivityResult(ResultContract(1), HistoryGroupChatListener(this))

        // Initialize adapter
        chatAdapter = ChatAdapter(
            onItemClick = TaggedDelegate(this, 22),
            onMenuClick = PopupMenuHandler(this, 0),
        )
        binding.rcvGroupChat.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chatAdapter
        }

        // HistoryGroupChatListener serves both as the result callback above and as this scroll
        // listener, each as a separate instance.
        binding.scrollView.setOnScrollChangeListener(HistoryGroupChatListener(this))

        // chatAdapter must already be assigned, or submitList fails on the lateinit field; at this
        // point allItems may still be empty, giving an empty first page.
        populateChatList()
        loadConversationIfEmpty()

        ClickBinder.setOnClick(binding.layoutPremium, HistoryFragmentAction(this, 2))
        ClickBinder.setOnClick(binding.btnSettingApp, HistoryFragmentAction(this, 3))

        binding.swipeRefresh.setOnRefreshListener(
            RefreshHandler(action = 12, fragment = this@HistoryGroupChatFragment, binding = binding)
        )
    }

    companion object {
        @JvmStatic
        fun alignToEnd(layout: LinearLayout) {
            // Works only when the layout's parent is a LinearLayout, since any other params type
            // makes the cast throw.
            val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = Gravity.END
            layout.layoutParams = layoutParams
        }
    }

    fun dismissPopupWindow() {
        try {
            // popupWindow is never assigned in this class, so an unset field throws
            // UninitializedPropertyAccessException here; the catch prints it and returns.
            if (popupWindow.isShowing) popupWindow.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
