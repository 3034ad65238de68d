/*
 * Turns the conversation list into rows. The view type picked for each position decides which
 * layout is inflated. Binding then fills the name and formatted time on the two conversation
 * layouts and wires the tap and long-press callbacks. An ad row is inflated but left unfilled and
 * gets no listeners.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnovex.aianywhere.datas.models.ConversationData
import com.zalnovex.aichat.chatbot.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The conversation list of the home and history screens. Conversations alternate between
 * item_group_chat (even positions) and item_group_chat_2 (odd positions); ad slots
 * (typeItem ADS) get an inline native-ad row. A tap hands the conversation to onItemClick, a long
 * press hands position, row and conversation to onMenuClick.
 */
class ChatAdapter(
    private val onItemClick: DataObserver,
    private val onMenuClick: (Int, View, Any?) -> Unit,
) : ConversationAdapter<Any?, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Every item is cast to ConversationData, so a list holding any other type throws
        // ClassCastException here and again in onBindViewHolder.
        val item = getItem(position) as ConversationData
        return when {
            // The ad check comes before the parity test, so an ad slot at an even position such as
            // 4 still gets TYPE_ADS and not TYPE_ITEM.
            item.typeItem == ConversationType.ADS -> TYPE_ADS
            // Parity counts ad rows as well: positions 0 and 2 use item_group_chat and 1 and 3 use
            // the second layout, whatever kind of row sits between them.
            position % 2 == 0 -> TYPE_ITEM
            else -> TYPE_ITEM_2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = when (viewType) {
            TYPE_ADS -> R.layout.item_inline_native_ads_2
            TYPE_ITEM -> R.layout.item_group_chat
            else -> R.layout.item_group_chat_2
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        return Holder(ViewDataBinding.inflateInternal(inflater, layout, parent, false, null))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as ConversationData
        val binding = (holder as Holder).binding
        // The timestamp is read as milliseconds since the epoch and printed as day.month.year, two
        // spaces, then 24-hour time in the device's default time zone.
        val time = SimpleDateFormat("dd.MM.yyyy  HH:mm").format(Date(item.timestamp))
        // An ad binding leaves through else before the listeners are set, so ad rows react to
        // neither taps nor long presses.
        when (binding) {
            is ItemGroupChatBinding -> {
                binding.tvGroupName.text = item.conversationName
                binding.tvTime.text = time
            }
            is ItemGroupChat2Binding -> {
                binding.tvGroupName.text = item.conversationName
                binding.tvTime.text = time
            }
            else -> return
        }
        holder.itemView.setOnClickListener { onItemClick.onDataChanged(item) }
        // The position is read when the press happens, not when the row was bound, so it stays
        // right after rows move. Returning true consumes the press, so no click follows it.
        holder.itemView.setOnLongClickListener { view ->
            onMenuClick(holder.bindingAdapterPosition, view, item)
            true
        }
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * These are the view-type codes returned by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_ITEM_2 = 1
        const val TYPE_ADS = 2
    }
}
