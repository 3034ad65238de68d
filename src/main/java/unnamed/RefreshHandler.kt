package unnamed

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.zalnovex.aianywhere.ui.fragments.mainactivities.HistoryGroupChatFragment

/**
 * Pull-to-refresh of a list screen. 12: the history screen fetches the conversation list again;
 * the spinner stops when the list arrives or, at the latest, 3 s later.
 */
class RefreshHandler(
    val action: Int,
    val fragment: Fragment,
    val binding: ViewBinding,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        val history = fragment as HistoryGroupChatFragment
        history.viewModel.fetchConversationBriefs()
        history.mainHandler.postDelayed(ConversationRefreshRunnable(binding as HistoryGroupChatBinding, 1), 3000)
    }
}
