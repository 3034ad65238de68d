/*
 * Shows the prompts of one category in one of two grids, chosen from the "categoriesPosition"
 * argument. Position 0 shows the info header and the grid backed by adapterPromt, which supports
 * long-press dragging and swiping. Any other position hides both and shows the second grid, backed
 * by noChangeAdapter. Both grids use the same column count. onSubscribeObserver ties four LiveData
 * sources to handler objects that receive this fragment, so the adapters assigned in initialize
 * must exist before those handlers touch them.
 */
package com.zalnovex.aianywhere.ui.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnovex.aianywhere.base.fragment.BaseFragment
import com.zalnovex.aianywhere.datas.models.ResCategory
import com.zalnovex.aichat.chatbot.R
import unnamed.ActivityResultHandler
import unnamed.setGone
import unnamed.setVisible
import unnamed.ChatViewModel
import unnamed.ViewDataBinding
import unnamed.PopupMenuHandler
import unnamed.FragmentPromtsBinding
import unnamed.ItemActionCallback
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeRecyclerView.ListOrientation
import unnamed.NoChangeAdapter
import unnamed.ObserverWrapper
import unnamed.PromptAdapter
import unnamed.PromptDragListener
import unnamed.PromptItemHandler
import unnamed.PromptSpanSizeLookup
import unnamed.PromptsFragmentHandler
import unnamed.PromptsLayoutClickListener
import unnamed.ResultContract
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import unnamed.SwipeDirection
import androidx.viewbinding.ViewBinding

class PromtsFragment : BaseFragment<ChatViewModel, FragmentPromtsBinding>(ChatViewModel::class) {
    /**
     * Read from the arguments in initialize; only 0 selects the draggable grid and info header,
     * any other value selects the fixed grid.
     */
    @JvmField var categoryPosition: Int = 0
    lateinit var adapterPromt: PromptAdapter
    lateinit var noChangeAdapter: NoChangeAdapter

    companion object {
        @JvmStatic
        fun setLayoutGravity(layout: LinearLayout, gravity: Int) {
            // The cast only succeeds when the layout sits inside a LinearLayout parent; otherwise
            // it throws ClassCastException.
            val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
            layoutParams.gravity = gravity
            // Assigning layoutParams back requests a new layout, so the changed gravity takes
            // effect on the next pass.
            layout.layoutParams = layoutParams
        }
    }

    private var isLoading = false
    lateinit var goToAddPromt: ResultLauncher<*>
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        // The container is ignored and attachToRoot is false, leaving the fragment machinery to
        // attach the returned root view.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.fragment_promts,
            null,
            false,
            null
        ) as FragmentPromtsBinding
    }

    lateinit var popupWindow: PopupWindow
    /**
     * One value feeds both GridLayoutManagers and setNumOfColumnsPerRowInGridList, so the manager
     * and the list's grid setting agree on two columns.
     */
    private val spanCount = 2
    var categories: ResCategory.Categories = ResCategory.Categories()
    var promptList: List<Any?> = emptyList()
    /**
     * Starts at -1, below any valid adapter index.
     */
    var selectedPosition: Int = -1
    var isFirstLoad: Boolean = true

    override fun initialize() {
        val layoutManager = GridLayoutManager(activity, spanCount)
        adapterPromt = PromptAdapter(
            onTitleClick = PromptsFragmentHandler(this, 4),
            callbackHandler = PopupMenuHandler(this, 2),
            onDeleteItem = PromptItemHandler(this, 1),
            tag = ItemActionCallback(20),
        )

        binding.rcvPrompt.apply {
            this.layoutManager = layoutManager
            adapter = adapterPromt
            orientation = ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING
            setNumOfColumnsPerRowInGridList(spanCount)
            setItemLayoutId(R.layout.item_promts_main)
            setDividerDrawableId(null)
            setLongPressToStartDragging(true)
            // All four directions are enabled, so an item can be swiped whichever way the user
            // moves it.
            addSwipeDirection(SwipeDirection.DOWN)
            addSwipeDirection(SwipeDirection.LEFT)
            addSwipeDirection(SwipeDirection.RIGHT)
            addSwipeDirection(SwipeDirection.UP)
            setBehindSwipedItemBackgroundColor(null)
            setBehindSwipedItemBackgroundSecondaryColor(null)
            setBehindSwipedItemIconDrawableId(null)
            setBehindSwipedItemIconSecondaryDrawableId(null)
            setBehindSwipedItemLayoutId(null)
            setBehindSwipedItemSecondaryLayoutId(null)
            setDragListener(PromptDragListener(this@PromtsFragment))
        }


        noChangeAdapter = NoChangeAdapter(PromptsFragmentHandler(this, 5))
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)

        // Span sizes come from PromptSpanSizeLookup
        gridLayoutManager.spanSizeLookup = PromptSpanSizeLookup(this@PromtsFragment)
        binding.rcvPromptNoChange.apply {
            this.layoutManager = gridLayoutManager
            adapter = noChangeAdapter
            setHasFixedSize(true) // Tối ưu hiệu suất (nếu size không đổi)
        }

        // Registration has to happen before the fragment reaches STARTED, or the call throws
        // IllegalStateException; initialize is where that happens here.
        goToAddPromt =
            registerForActivityResult(ResultContract(1), ActivityResultHandler(this, 26))

        // Nhận
        categories = arguments?.get("categoriesEnum") as ResCategory.Categories
        // getInt returns 0 for a missing key and the elvis covers null arguments, so both cases
        // fall into the position-0 layout.
        categoryPosition = arguments?.getInt("categoriesPosition") ?: 0
        if (categoryPosition == 0) {
            binding.layoutInfo.setVisible()
            binding.rcvPrompt.setVisible()
            binding.rcvPromptNoChange.setGone()
        } else {
            binding.layoutInfo.setGone()
            binding.rcvPrompt.setGone()
            binding.rcvPromptNoChange.setVisible()
        }

        binding.layoutInfo.setOnClickListener(PromptsLayoutClickListener())
    }

    override fun onSubscribeObserver() {
        // The fragment itself, not its view lifecycle, is the owner, so these observers stay
        // registered until the fragment is destroyed.
        getDiComponent().prefsManager.dataLiveData()
            .observe(this, ObserverWrapper(21, PromptsFragmentHandler(this, 0)))
        viewModel.likeState.observe(this, ObserverWrapper(21, PromptsFragmentHandler(this, 1)))
        viewModel.createPromptState.observe(this, ObserverWrapper(21, PromptsFragmentHandler(this, 2)))
        viewModel.reorderState.observe(this, ObserverWrapper(21, PromptsFragmentHandler(this, 3)))
    }

    fun dismissPopupWindow() {
        try {
            // If popupWindow was never assigned, reading it throws
            // UninitializedPropertyAccessException, which the catch turns into a printed stack
            // trace instead of a crash.
            if (popupWindow.isShowing) popupWindow.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Whether the prompt menu may pop up (SwitchTask 12 shows it only while true). */
    var enabled = true
}
