/*
 * Runs a draggable floating bar window that snaps to the nearer screen edge and fades while idle.
 * The init block builds the binding from four required child views, then creates the lazy panels
 * and the view model. It then subscribes to every view model stream. addTrashView starts up
 * through onStartup, launches the view model's startup coroutines and adds a hidden trash window.
 * Each position change animates the bar to an edge, and fadeAnimator holds the one running fade so
 * that a reset or a new fade can cancel it.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import unnamed.ObserverWrapper as ObserverAdapter
import com.zalnovex.aianywhere.ui.services.pref.AppPref
import com.zalnovex.aichat.chatbot.R
import kotlinx.coroutines.launch

class FloatingMainBar(context: Context) : BaseFloatingView(context) {
    var touchOffsetX = 0
    var touchOffsetY = 0
    var touchDownX = 0f
    var touchDownY = 0f
    var isDragging = false
    var currentTrashView: View? = null
    var isTrashVisible = false
    var fadeAnimator: ValueAnimator? = null
    lateinit var trashView: ImageView

    init {
        lazy(MainBarProvider(this, 6))
    }

    /**
     * Read as a Number in computeSnapPosition and used as the gap between the snapped bar and the
     * screen edge.
     */
    val defaultMargin: Lazy<Any?> = lazy(MainBarProvider(this, 7))
    val touchListener = FloatingTouchHandler(this, 2)
    val binding: FloatingMainBarBinding
    val pageStateHolder: Lazy<Any?>
    val settingsHolder: Lazy<Any?>
    val viewModelLazy: Lazy<Any?>

    /**
     * Casts the lazy value on each read, so it can be used only after the init block assigns
     * viewModelLazy.
     */
    val viewModel: MainBarViewModel
        get() = viewModelLazy.value as MainBarViewModel

    init {
        val root = view
        // Each lookup throws NullPointerException naming the missing resource, so a layout that
        // lacks any of these four ids fails construction.
        val expandButton = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.btExpandMenu)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btExpandMenu)
            )
        val menuButton = ViewBindings.findChildViewById<ImageView>(root, R.id.bt_menu)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.bt_menu)
            )
        val toolsLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.layoutTools)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.layoutTools)
            )
        val parentLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.parent_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.parent_layout)
            )
        binding = FloatingMainBarBinding(root as FrameLayout, expandButton, menuButton, toolsLayout, parentLayout)
        pageStateHolder = lazy(MainBarViewProvider(context, this, 0))
        settingsHolder = lazy(MainBarViewProvider(context, this, 1))
        // Assigned before the observers below, because the viewModel getter reads this lazy.
        viewModelLazy = lazy(MainBarProvider(this, 4))
        ClickBinder.setOnClick(menuButton, MainBarProvider(this, 5))

        // All twelve streams are observed with the same lifecycle owner, each through an
        // ObserverAdapter. Three of them use SharedCallback, which gets no reference to this bar.
        val owner = lifecycleOwner
        viewModel.barEvents.observe(owner, ObserverAdapter(18, SharedCallback(18)))
        viewModel.menuEvents.observe(owner, ObserverAdapter(18, MainBarObserver(this, 7)))
        viewModel.toolsState.observe(owner, ObserverAdapter(18, MainBarObserver(this, 8)))
        viewModel.menuState.observe(owner, ObserverAdapter(18, MainBarObserver(this, 0)))
        viewModel.expandState.observe(owner, ObserverAdapter(18, MainBarObserver(this, 1)))
        viewModel.positionState.observe(owner, ObserverAdapter(18, MainBarObserver(this, 2)))
        viewModel.visibilityState.observe(owner, ObserverAdapter(18, MainBarObserver(this, 3)))
        viewModel.themeEvents.observe(owner, ObserverAdapter(18, SharedCallback(15)))
        viewModel.selectionEvents.observe(owner, ObserverAdapter(18, MainBarObserver(this, 4)))
        viewModel.languageEvents.observe(owner, ObserverAdapter(18, SharedCallback(17)))
        viewModel.dragEvents.observe(owner, ObserverAdapter(18, MainBarObserver(this, 5)))
        viewModel.closeEvents.observe(owner, ObserverAdapter(18, MainBarObserver(this, 6)))

        // The button gets both the click handler bound above and this touch listener, which is
        // backed by the touchListener instance held in the field.
        menuButton.isClickable = true
        menuButton.isFocusable = true
        menuButton.setOnTouchListener(OnTouchListenerImpl(touchListener, 2))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun getLayoutId(): Int = R.layout.floating_main_bar

    /**
     * Order matters here. onStartup runs the base addTrashView and the first edge snap, and the
     * repository lazy is forced. Only then are the five view model tasks launched on its scope,
     * and the trash window is added last.
     */
    override fun addTrashView() {
        onStartup()
        val vm = viewModel
        vm.repositoryLazy.value
        val scope = vm.scope
        scope.launch(block = MainBarInitTask(vm, null))
        scope.launch(block = MainBarWarmUpTask(2, null))
        scope.launch(block = MainBarSyncTask(2, null))
        scope.launch(block = MainBarPrefetchTask(2, null))
        scope.launch(block = MainBarRefreshTask(vm, null))

        val inflater = LayoutInflater.from(context)
        // Inflated without a parent; the root must be an ImageView, and it is added to the window
        // manager as a window of its own.
        val view = inflater.inflate(R.layout.bubble_trash_layout, null)
        trashView = view as ImageView
        val layoutParams = WindowManager.LayoutParams(
            -2, -2, 2038, 24, -3
        ).apply {
            gravity = 51
        }
        trashView.layoutParams = layoutParams
        windowManager.addView(trashView, layoutParams)
        currentTrashView = trashView
        currentTrashView!!.visibility = View.GONE
        trashView.visibility = View.GONE
    }

    override fun shouldExpand(): Boolean = true

    /**
     * After the base update, the current window x and y go as a Point to MainBarUpdateTask on the
     * view model's scope.
     */
    override fun onUpdate() {
        super.onUpdate()
        val baseViewModel: CategoryHost = viewModel
        val x = windowParams.x
        val y = windowParams.y
        baseViewModel.scope.launch(block = MainBarUpdateTask(Point(x, y), null))
    }

    override fun getStartPosition(): Point {
        // When the restore preference is on (its default is true), the saved AppPref position is
        // used; otherwise the bar starts at 0,0.
        if (AppPreferences.getDefault().getBoolean("pref_restore_main_bar_position", true)) {
            return AppPref.mainBarPosition
        }
        return Point(0, 0)
    }

    override fun onPositionChanged() {
        super.onPositionChanged()
        animateToEdge()
    }

    // Snaps the bar horizontally to the nearest screen edge, keeping the given y
    fun computeSnapPosition(
        x: Int, tappableElement: Int
    ): IntArray {
        val width = PopupPositioner.getScreenSize()[0]
        val viewWidth = contentView.width
        val defaultMargin = (this.defaultMargin.value as Number).toInt()
        val centerX = x + viewWidth / 2
        // Example with screen width 1080, view width 200 and margin 16: x 500 gives centre 600 ≥
        // 540, so newX = 1080-200-16 = 864. x 300 gives centre 400 < 540, so newX = 16.
        val newX = if (centerX >= width / 2) {
            width - viewWidth - defaultMargin
        } else {
            defaultMargin
        }
        return intArrayOf(newX, tappableElement)
    }

    fun animateToEdge() {
        val params = windowParams
        val snap = computeSnapPosition(params.x, params.y)
        val startX = params.x
        val startY = params.y
        val targetX = snap[0]
        val targetY = snap[1]
        windowParams
        // Animates a 0..100 progress over 450 ms with a slight overshoot.
        // WindowMoveAnimatorListener gets the start and target coordinates for both axes.
        ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener(WindowMoveAnimatorListener(startX, targetX, startY, targetY, this@FloatingMainBar))
            this.duration = 450L
            this.interpolator = OvershootInterpolator(1.25f)
            addListener(EdgeSnapListener(this@FloatingMainBar))
        }.start()
    }

    fun startFadeOut() {
        fadeAnimator?.cancel()
        contentView.alpha = 1f
        val percentage = AppPreferences.getDefault().getInt("pref_opaque_percentage", 60)
        // Example: the default of 60 percent gives a final alpha of 0.6, reached over 800 ms after
        // the default delay of 5 × 1000 ms.
        val finalAlpha = percentage / 100f
        ValueAnimator.ofFloat(1.0f, finalAlpha).apply {
            addUpdateListener(AnimatorUpdateDispatcher(this@FloatingMainBar, 3))
            duration = 800L
            startDelay = AppPreferences.getDefault().getInt("pref_fade_out_after_seconds", 5) * 1000L
            start()
            fadeAnimator = this
        }
    }

    /**
     * Fading is allowed only when all of these hold: the current floating state is neither
     * OpenState nor BusyState, neither the expand menu nor the panel is showing, and the
     * idle-fading preference (default true) is on. Reading either holder creates its view on first
     * use.
     */
    fun canFadeOut(): Boolean {
        val disabled = arrayOf(OpenState, BusyState).contains(FloatingState.getCurrentState())
        val busy = (pageStateHolder.value as FloatingExpandMenuView).isShowing
        val settingsOpen = (settingsHolder.value as FloatingPanelView).isShowing
        val idleEnabled = AppPreferences.getDefault().getBoolean("pref_enable_fading_out_while_idle", true)
        return !disabled && !busy && !settingsOpen && idleEnabled
    }

    fun resetFadeTimer() {
        // Unlike startFadeOut, this starts a new fade only when canFadeOut allows it, so otherwise
        // the bar stays fully opaque.
        fadeAnimator?.cancel()
        contentView.alpha = 1f
        if (canFadeOut()) startFadeOut()
    }

    fun onStartup() {
        // Calls the base addTrashView directly, because this class's override calls onStartup and
        // would recurse.
        super.addTrashView()
        animateToEdge()
    }

    /** Where a key picked in the bar's menu or language panel goes. */
    fun selectionHandler(): MainBarViewModel = viewModel

    /** After a pick: full opacity, and the idle fade starts again when allowed. */
    fun refresh() {
        resetFadeTimer()
    }
}
