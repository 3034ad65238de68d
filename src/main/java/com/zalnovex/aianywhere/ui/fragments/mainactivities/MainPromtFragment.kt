/*
 * Drives the main prompts screen: a horizontal row of categories, a drag-and-drop grid and a fixed
 * grid of prompts, buttons that start or stop the floating service, a banner ad and the dialogs
 * shown on opening. initialize builds the three adapters and runs the update check, which ends in
 * the startup dialogs; onSubscribeObserver then binds preference and ViewModel LiveData to those
 * adapters and views. promtList, category and selectedCategoryIndex are shared between the
 * categories observer and the category click handler. The service buttons need the overlay
 * permission, requested through settings screens whose launchers close the popup when the user
 * returns.
 */
package com.zalnovex.aianywhere.ui.fragments.mainactivities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnovex.aianywhere.base.fragment.BaseFragment
import com.zalnovex.aianywhere.datas.models.ResCategory
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.zalnovex.aianywhere.ui.customview.dragdropswiperecyclerview.listener.OnItemDragListener
import com.zalnovex.aianywhere.ui.dialogs.DialogAskPermissionOverlay
import com.zalnovex.aianywhere.ui.dialogs.DialogUpdateApp
import com.zalnovex.aichat.chatbot.R
import com.facebook.shimmer.Shimmer
import unnamed.AppConfigHolder
import unnamed.CategoryAdapter
import unnamed.ChatViewModel
import unnamed.DeviceCompat
import unnamed.FloatingStateManager
import unnamed.PromptFragmentBinding
import unnamed.ListUtils
import unnamed.PrefBooleanLiveData
import unnamed.PromptAdapter
import unnamed.NoChangeAdapter
import unnamed.RemoteConfigKeys
import unnamed.setGone
import unnamed.ClickBinder
import unnamed.PromptFragmentCallback
import unnamed.setVisible
import com.zalnovex.aianywhere.ui.activities.SettingAppActivity
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity
import unnamed.ActivityResultHandler
import unnamed.AdFormat
import unnamed.NoOpAdLoadCallback
import unnamed.AskPermissionOverlayFactory
import unnamed.CategoryClickHandler
import unnamed.MainPromptRunnable
import unnamed.ObserverWrapper
import unnamed.PopupMenuHandler
import unnamed.ResultContract

class MainPromtFragment :
    BaseFragment<ChatViewModel, PromptFragmentBinding>(ChatViewModel::class) {

    /**
     * Registered in initialize; when the user returns from settings it only closes the popup, and
     * only if the overlay permission is now granted.
     */
    private lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    lateinit var adapterCatePromts: CategoryAdapter
    lateinit var adapterPromt: PromptAdapter
    lateinit var adapterPromtNoChange: NoChangeAdapter

    /**
     * Built in initialize, then replaced by showStartupDialogs on first launch, so the instance
     * shown depends on which ran last.
     */
    @JvmField var askPermissionOverlayDialog: DialogAskPermissionOverlay? = null

    /**
     * Index into the categories list; an index past its end leaves category empty and marks no
     * category selected.
     */
    @JvmField var selectedCategoryIndex: Int = 0
    var isFirstLoad = false

    private var startServiceLauncher: ActivityResultLauncher<Intent>? = null

    lateinit var popupWindow: PopupWindow

    /**
     * Holds the categories the row shows, cleared and refilled on each emission; the adapter
     * always gets a copy, so later changes here don't alter a list it already holds.
     */
    @JvmField val promtList = arrayListOf<ResCategory.Categories>()

    private val spanCount: Int = 2

    @JvmField var category: ResCategory.Categories = ResCategory.Categories()

    @JvmField var templates: List<ResCategory.Templates> = emptyList()

    /**
     * Position of the last clicked category in promtList, or -1 when that item is not in the list.
     */
    private var selectedPosition: Int = -1

    var isEnabled = true

    // Screens started from the prompts: adding or editing a prompt fetches the categories again
    // on return, a chat that sent something fetches the conversation list again.
    @JvmField
    val goToAddPromt = registerForActivityResult(ResultContract(1), ActivityResultHandler(this, 26))

    @JvmField
    val launcherChatActivity = registerForActivityResult(ResultContract(1), ActivityResultHandler(this, 7))

    /** Runs a prompt's action (open the chat with it) after the ad, like the other screens. */
    fun runPromptAction(action: () -> Any?) = showAdThen(action)

    /**
     * Created as a property so it is registered while the fragment is constructed. On return it
     * checks the permission again and only when granted closes the popup and turns on the media
     * projection preference.
     */
    private val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            if (Settings.canDrawOverlays(requireContext())) {
                dismissPopup()
                diComponent.prefsManager.setMediaProjectionEnabled(true)
            }
        }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> }
    }

    companion object {
    @JvmStatic
    fun setLayoutGravity(layout: LinearLayout, gravity: Int) {
        // The cast requires params that are already LinearLayout.LayoutParams; with any other
        // type, or none, it throws. Setting the params back makes the layout pick up the new
        // gravity.
        val params = layout.layoutParams as LinearLayout.LayoutParams
        params.gravity = gravity
        layout.layoutParams = params
    }
    }

    // Puts the "add prompts" entry at the head of the list unless it is already there
    fun addPlusPromtTemplate(list: ArrayList<ResCategory.Templates>) {
        // The prompt_id check keeps this idempotent: [A, B] becomes [plus_promt, A, B], and a
        // second call leaves it unchanged.
        if (list.any { it.prompt_id == "plus_promt" }) return
        val name = requireContext().getString(R.string.add_prompts)
        val prompt = requireContext().getString(R.string.add_prompts_to_your_liking)
        list.add(
            0,
            ResCategory.Templates(
                prompt_id = "plus_promt",
                prompt_name = name,
                prompt_description = prompt,
                category_id = "admin"
            )
        )
    }

    private fun requestOverlayPermission() {
        val intent = Intent(
            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
            Uri.parse("package:" + requireContext().packageName)
        )
        // Set before launching, so it stays true even when the first intent fails and the fallback
        // screen is opened.
        ListUtils.accessibilityServiceReadyAds = true
        try {
            overlayPermissionLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            // Falls back to the general application settings screen when no activity handles the
            // overlay action.
            overlayPermissionLauncher.launch(Intent("android.settings.APPLICATION_SETTINGS"))
        }
    }

    fun dismissPopup() {
        // popupWindow is lateinit; if it was never assigned, reading it throws and the catch below
        // absorbs that, so this can be called at any time.
        try {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows at most one startup prompt: the overlay-permission dialog on the very first launch,
     * otherwise the runnable for non-premium users whose premium flag is unset.
     */
    private fun showStartupDialogs() {
        val isShowDialogAskPermissionFirstOpenApp = diComponent.prefsManager.sharedPreferences
            .getBoolean("key_is_show_dialog_ask_permission_first_open_app", false)
        if (!isShowDialogAskPermissionFirstOpenApp) {
            // The flag is written before the dialog is shown, so it appears only once even if the
            // user leaves without answering.
            diComponent.prefsManager.sharedPreferences
                .edit().putBoolean("key_is_show_dialog_ask_permission_first_open_app", true).apply()
            // Replaces the dialog built in initialize with one whose second action does nothing;
            // it is shown after a 500 ms delay.
            askPermissionOverlayDialog = AskPermissionOverlayFactory.create(
                { requestOverlayPermission() },
                {}
            )
            mainHandler.postDelayed({
                askPermissionOverlayDialog?.show(parentFragmentManager, null)
            }, 500L)
        } else if (!diComponent.prefsManager.sharedPreferences
                .getBoolean("key_is_show_premium_when_open_app", false)
            && !diComponent.prefsManager.isPremium()
        ) {
            mainHandler.postDelayed({
                MainPromptRunnable(this, 3).run()
            }, 1000L)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PromptFragmentBinding = PromptFragmentBinding.inflate(inflater)

    /**
     * Order matters: the shimmer is set up before checkVersionUpdate, and the adapters must exist
     * before the observers in onSubscribeObserver receive data, since those observers use them.
     */
    override fun initialize() {
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            if (Settings.canDrawOverlays(requireContext())) {
                dismissPopup()
            }
        }
        // Built before checkVersionUpdate, because on first launch showStartupDialogs, reached
        // through that call, swaps this instance out.
        askPermissionOverlayDialog = AskPermissionOverlayFactory.create(
            { requestOverlayPermission() },
            { dismissPopup() }
        )
        binding.setupLoadingShimmer()
        checkVersionUpdate()

        // Device, model or SDK changed since last launch: reset on devices that need it
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val sdkInt = Build.VERSION.SDK_INT
        // For example "Xiaomi,M1,31". A reset happens only when this string differs from the
        // stored one: Xiaomi or Blackshark on SDK 31 or higher, or any device on 34 or higher; a
        // device on 33 from another maker keeps its state.
        val deviceInfo = "$manufacturer,$model,$sdkInt"
        val deviceStore = DeviceCompat.store
        if (deviceInfo != deviceStore.deviceInfo) {
            if (manufacturer.equals("Xiaomi", ignoreCase = true) && sdkInt >= 31) {
                DeviceCompat.reset()
            } else if (manufacturer.equals("Blackshark", ignoreCase = true) && sdkInt >= 31) {
                DeviceCompat.reset()
            } else if (sdkInt >= 34) {
                DeviceCompat.reset()
            }
        }
        // Stored on every launch, so each later launch is compared with the current device.
        deviceStore.deviceInfo = deviceInfo

        // Fetches only when no categories JSON is cached; otherwise the cached data is used and a
        // pull-to-refresh fetches again.
        if (diComponent.prefsManager.getCategoriesJson().isEmpty()) {
            viewModel.fetchCategories()
        }
        binding.initRcvCategory()
        binding.initRcvPromtDragDrop()
        binding.initRcvPromtNoDragDrop()
        startServiceLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            dismissPopup()
        }
        binding.refreshListener(this)
        binding.onClick(this)
    }

    private fun PromptFragmentBinding.onClick(
        fragment: MainPromtFragment
    ) {
        ClickBinder.setOnClick(btnStartService) {
            // Without the overlay permission the dialog asks for it; with it, the media projection
            // flag is set to the opposite of the stored running state, so true becomes false and
            // false becomes true.
            if (!Settings.canDrawOverlays(requireContext())) {
                askPermissionOverlayDialog?.show(parentFragmentManager, null)
            }
            else diComponent.prefsManager.setMediaProjectionEnabled(!diComponent.prefsManager.sharedPreferences.getBoolean("is_service_running_key", false))
        }
        // This reuses the start button's handler.
        ClickBinder.setOnClick(btnTurnService) { btnStartService.performClick() }
        ClickBinder.setOnClick(btnSettingApp) { fragment.startActivity(Intent(requireContext(), SettingAppActivity::class.java)) }
        ClickBinder.setOnClick(btnAskPics) {
            if (!Settings.canDrawOverlays(requireContext())) requestOverlayPermission()
        }
        ClickBinder.setOnClick(btnAnalyze) {
            if (!Settings.canDrawOverlays(requireContext())) requestOverlayPermission()
        }
        ClickBinder.setOnClick(btnFindOnline) { btnStartService.performClick() }
        ClickBinder.setOnClick(btnWorkPDF) {
            if (!Settings.canDrawOverlays(requireContext())) requestOverlayPermission()
        }
        // Forwards to layoutCountAskAI, which opens the subscription screen.
        ClickBinder.setOnClick(btnNoAds) { layoutCountAskAI.performClick() }
        ClickBinder.setOnClick(layoutCountAskAI) { fragment.startActivity(Intent(requireContext(), SubcriptionActivity::class.java)) }
    }

    private fun PromptFragmentBinding.refreshListener(fragment: MainPromtFragment) {
        refreshLayout.setOnRefreshListener {
            fragment.viewModel.fetchCategories()
        }
    }

    override fun onResume() {
        super.onResume()
        // Copies the service's live state into preferences, then refreshes that state 2 seconds
        // later.
        val isRunning = FloatingStateManager.instance.isRunning
        diComponent.prefsManager.setServiceRunning(isRunning)

        mainHandler.postDelayed({
            FloatingStateManager.instance.refreshState()
        }, 2000L)

        // Same rule as the isAppPurchased observer, applied again because purchases can change
        // while the fragment is paused.
        if (diComponent.prefsManager.isPremium()) {
            binding.btnNoAds.setGone()
        } else {
            binding.btnNoAds.setVisible()
        }

        // The premium tooltip runs once, and only after at least one chat use; its flag is written
        // inside the delayed block, just before the runnable.
        if (!diComponent.prefsManager.sharedPreferences.getBoolean("key_is_show_tool_tip_premium_feature", false)
            && diComponent.prefsManager.sharedPreferences.getInt("key_count_use_chat_in_app", 0) >= 1
        ) {
            mainHandler.postDelayed({
                diComponent.prefsManager.sharedPreferences
                    .edit().putBoolean("key_is_show_tool_tip_premium_feature", true).apply()
                MainPromptRunnable(this, 1).run()
            }, 1000L)
        }
    }

    override fun onLoadAds() {
        val adsManager = diComponent.frameAdsLoader
        // The ad unit id is read from remote config through the second property and cast to
        // String.
        val adId = RemoteConfigKeys.bottomAdsMain.getValue(RemoteConfigKeys.INSTANCE, RemoteConfigKeys.PROPERTIES[1]) as String
        adsManager.loadAd(adId, requireActivity(), binding.layoutAds, AdFormat.BANNER, false, NoOpAdLoadCallback(5))
    }

    private fun PromptFragmentBinding.setupLoadingShimmer() {
        val context = requireContext()
        val shimmer = Shimmer.ColorHighlightBuilder()
            .setBaseColor(ContextCompat.getColor(context, R.color.transparent))
            .setHighlightColor(ContextCompat.getColor(context, R.color.shimmerHighlight0))
            .setTilt(0.0f)
            .setBaseAlpha(0.7f)
            .setHighlightAlpha(0.5f)
            .setDuration(1500L)
            .setRepeatDelay(1500L)
            .setRepeatDelay(2000L)
            .build()
        shimmerViewContainer.setShimmer(shimmer)
    }

    /**
     * With the flag unset, showUpdate on and a published lastVersionCode above 33 (say 34), the
     * update dialog appears and its second action continues to showStartupDialogs; with 33 or
     * less, the startup dialogs run right away.
     */
    private fun checkVersionUpdate() {
        val isShowDialogUpdate =
            diComponent.prefsManager.sharedPreferences.getBoolean("key_is_show_dialog_update_app", false)
        // A newer version is published and the update prompt is enabled
        if (!isShowDialogUpdate
            && 33 < AppConfigHolder.config.lastVersionCode
            && AppConfigHolder.config.showUpdate
        ) {
            val dialog = DialogUpdateApp({}, { showStartupDialogs() })
            dialog.show(parentFragmentManager, dialog.tag)
        } else {
            showStartupDialogs()
        }
    }

    override fun onSubscribeObserver() {
        viewModel.loadingState.observe(this, Observer { _ ->
            binding.refreshLayout.isRefreshing = false
        })

        diComponent.prefsManager.categoriesLiveData().observe(this, Observer { categories ->
            val data = categories.getOrNull(selectedCategoryIndex)
            category = data ?: ResCategory.Categories()
            promtList.clear()
            promtList.addAll(categories)
            // Marks the same object stored in promtList, so the copy submitted below carries the
            // selection.
            data?.isSelected = true
            adapterCatePromts.submitList(ArrayList(promtList))
        })

        PrefBooleanLiveData(diComponent.prefsManager.sharedPreferences, "is_service_running_key")
            .observe(this, Observer { isRunning ->
                binding.btnStartService.isVisible = isRunning != true
                // A null value counts as not running, so the start button shows and the stop
                // button is hidden.
                binding.btnTurnService.isVisible = isRunning == true
            })

        // Rebinds the fixed grid so items that depend on VIP status update.
        diComponent.prefsManager.vipActiveLiveData().observe(this, Observer { _ ->
            adapterPromtNoChange.notifyDataSetChanged()
        })

        PrefBooleanLiveData(diComponent.prefsManager.sharedPreferences, "isAppPurchased")
            .observe(this, Observer { _ ->
                if (diComponent.prefsManager.isPremium()) {
                    binding.btnNoAds.setGone()
                } else {
                    binding.btnNoAds.setVisible()
                }
            })

        diComponent.prefsManager.categoriesLiveData().observe(this, Observer { _ ->
            adapterPromtNoChange.notifyDataSetChanged()
        })


        // Registered after the observer that always clears the spinner, so the spinner ends up
        // matching the loading value.
        viewModel.loadingState.observe(this, Observer { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        })

        // The shimmer animates only while loading is in progress.
        viewModel.loadingState.observe(this, Observer { isLoading ->
            if (isLoading) {
                binding.shimmerViewContainer.startShimmer()
            } else {
                binding.shimmerViewContainer.stopShimmer()
            }
        })

        // The prompts of the selected category, the service switch, the counters, and the
        // answers to the prompt menu's actions.
        diComponent.prefsManager.dataLiveData().observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 5)))
        PrefBooleanLiveData(diComponent.prefsManager.sharedPreferences, "is_service_running_key")
            .observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 2)))
        diComponent.prefsManager.usageLiveData.observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 3)))
        PrefBooleanLiveData(diComponent.prefsManager.sharedPreferences, "isAppPurchased")
            .observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 4)))
        viewModel.likeState.observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 6)))
        viewModel.createPromptState.observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 7)))
        viewModel.reorderState.observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 8)))
        viewModel.deletePromptState.observe(this, ObserverWrapper(9, PromptFragmentCallback(this, 9)))
    }

    private fun PromptFragmentBinding.initRcvCategory() {
        adapterCatePromts = CategoryAdapter { promt ->
            CategoryClickHandler(this@MainPromtFragment, this).onItemClick(promt)
            // indexOf uses equality; when the clicked item isn't found the result is -1 and the
            // scroll is skipped.
            selectedPosition = promtList.indexOf(promt)
            if (selectedPosition >= 0) {
                rcvCategory.smoothScrollToPosition(selectedPosition)
            }
        }
        with(rcvCategory) {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = adapterCatePromts
        }

        adapterCatePromts.submitList(ArrayList(promtList))
    }

    private fun PromptFragmentBinding.initRcvPromtDragDrop() {
        adapterPromt = PromptAdapter(
            PromptFragmentCallback(this@MainPromtFragment, 10),
            { position, view, promt ->
                PopupMenuHandler(this@MainPromtFragment, 1)(position, view, promt)
            },
            { promt ->
                mainHandler.postDelayed(
                    {
                        // Delete runs 50 ms later instead of inside the adapter callback.
                        viewModel.deletePrompt(promt.prompt_id)
                    }, 50
                )
            },
            {},
        )

        with(rcvPrompt) {
            // Two columns, the same spanCount the drag list is told below.
            layoutManager = GridLayoutManager(activity, spanCount)
            adapter = this@MainPromtFragment.adapterPromt

            this.orientation =
                DragDropSwipeRecyclerView.ListOrientation.GRID_LIST_WITH_HORIZONTAL_SWIPING
            numOfColumnsPerRowInGridList = spanCount
            itemLayoutId = R.layout.item_promts_main
            dividerDrawableId = null
            longPressToStartDragging = true
            disableDragDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.DOWN)
            disableDragDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.LEFT)
            disableDragDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.RIGHT)
            disableDragDirection(DragDropSwipeRecyclerView.ListOrientation.DirectionFlag.UP)
            behindSwipedItemBackgroundColor = null
            behindSwipedItemBackgroundSecondaryColor = null
            behindSwipedItemIconDrawableId = null
            behindSwipedItemIconSecondaryDrawableId = null
            behindSwipedItemLayoutId = null
            behindSwipedItemSecondaryLayoutId = null

            dragListener = object : OnItemDragListener<ResCategory.Templates> {
                override fun onItemDragged(
                    previousPosition: Int,
                    newPosition: Int,
                    item: ResCategory.Templates
                ) {
                }

                override fun onItemDropped(
                    initialPosition: Int,
                    finalPosition: Int,
                    item: ResCategory.Templates
                ) {
                    // Sends the full new order of ids for the dropped item's category, leaving out
                    // the add entry: [plus_promt, a, b, c] with c dropped at 1 becomes
                    // [plus_promt, c, a, b] and sends [c, a, b].
                    viewModel.reorderPrompts(item.category_id, adapterPromt.items.filter { it.prompt_id != "plus_promt" }.map { it.prompt_id })
                }
            }
        }
    }

    private fun PromptFragmentBinding.initRcvPromtNoDragDrop() {
        adapterPromtNoChange = NoChangeAdapter(PromptFragmentCallback(this@MainPromtFragment, 11))

        val layoutManager = GridLayoutManager(requireContext(), 2)
        // First item spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Item 0 takes both columns and every other item takes one: with 5 items, rows are
            // [0], [1, 2], [3, 4].
            override fun getSpanSize(position: Int): Int =
                if (position == 0) spanCount else 1
        }

        with(rcvPromptNoChange) {
            this.layoutManager = layoutManager
            adapter = this@MainPromtFragment.adapterPromtNoChange
            // Tells the list its size does not change with the adapter's contents, so content
            // updates skip a relayout of the list itself.
            setHasFixedSize(true)
        }
    }

}
