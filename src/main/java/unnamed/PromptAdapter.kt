package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalnovex.aianywhere.datas.models.ResCategory
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.zalnovex.aichat.chatbot.R

/**
 * The prompt grid that can be reordered (item_promts_main). A tap hands the prompt to
 * onTitleClick; a long press starts dragging, tells tag, and hands position, card and prompt to
 * callbackHandler (the prompt menu); a swipe takes the prompt out of the list and tells
 * onDeleteItem. The "plus_promt" entry shows the add icon.
 */
class PromptAdapter @JvmOverloads constructor(
    private val onTitleClick: (ResCategory.Templates) -> Any?,
    private val callbackHandler: ((Int, View, Any?) -> Unit)? = null,
    private val onDeleteItem: ((ResCategory.Templates) -> Any?)? = null,
    private val tag: ((ResCategory.Templates) -> Any?)? = null,
) : DragDropSwipeAdapter<ResCategory.Templates, PromptAdapter.Holder>() {

    /** The prompts in the order shown. */
    @JvmField
    val items: MutableList<ResCategory.Templates> = dataSet

    fun submitList(list: List<ResCategory.Templates>?) {
        setDataSet(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ViewDataBinding.inflateInternal(LayoutInflater.from(parent.context), R.layout.item_promts_main, parent, false, null) as ItemPromtsMainBinding)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        val binding = holder.binding
        val context = binding.root.context
        binding.tvTitle.text = item.prompt_name
        binding.tvDescription.text = item.prompt_description
        if (item.prompt_id == "plus_promt") {
            binding.imvPromt.setImageResource(R.drawable.ic_add_quick_promt)
        } else {
            Glide.with(binding.imvPromt).load("https://app.example/aianywhere" + item.prompt_icon).into(binding.imvPromt)
        }
        binding.cardViewRoot.setCardBackgroundColor(
            ContextCompat.getColor(context, if (item.is_from_app) R.color.card_color_user_create else R.color.card_color_admin_create)
        )
        binding.root.setOnClickListener { onTitleClick(item) }
        binding.root.setOnLongClickListener { view ->
            tag?.invoke(item)
            callbackHandler?.invoke(holder.bindingAdapterPosition, view, item)
            true
        }
    }

    override fun onItemSwiped(item: ResCategory.Templates) {
        onDeleteItem?.invoke(item)
    }

    class Holder(val binding: ItemPromtsMainBinding) : RecyclerView.ViewHolder(binding.root)
}
