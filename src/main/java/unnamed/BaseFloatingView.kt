package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.zalnovex.aichat.chatbot.R

/**
 * A window shown over other apps through the WindowManager (the floating bar, its menu, the result
 * card, dialogs). Its layout (getLayoutId) is inflated into a FloatingCallbackHandler root; the
 * window parameters come from WindowLambda kind 3. It is a lifecycle owner (resumed while shown)
 * with its own view-model store, cleared on release.
 */
abstract class BaseFloatingView(@JvmField val context: Context) : LifecycleOwner, ViewModelStoreOwner {
    private val registry = LifecycleRegistry(this)
    private val store = ViewModelStore()

    override val lifecycle: Lifecycle get() = registry

    override val viewModelStore: ViewModelStore get() = store

    @JvmField val lifecycleOwner: LifecycleOwner = this

    val windowManager: WindowManager = WindowLambda(this, 2).invoke() as WindowManager

    /**
     * The window's root (a FloatingCallbackHandler: back key to onDismiss, an outside touch does
     * nothing), holding the inflated layout; it is the view added to the window manager.
     */
    @JvmField val contentView: View = WindowLambda(this, 4).invoke() as FloatingCallbackHandler

    /** Parameters the window is added with; moving the window changes x and y here. */
    val windowParams: WindowManager.LayoutParams by lazy { WindowLambda(this, 3).invoke() as WindowManager.LayoutParams }

    var isShowing = false
        private set

    init {
        registry.currentState = Lifecycle.State.CREATED
        WindowLambda(this, 7).invoke()
    }

    abstract fun getLayoutId(): Int

    /**
     * Inflates the layout into the root, under the app's theme: a service context carries the
     * platform default theme, which the layouts' Material views refuse.
     */
    open fun createView(): View = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
        .inflate(getLayoutId(), contentView as ViewGroup, true)

    open val gravity: Int
        get() = Gravity.TOP or Gravity.START

    open fun getWidthParam(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun getHeightParam(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    open fun isFocusable(): Boolean = false

    open fun allowsOffscreen(): Boolean = false

    /** Real size of the screen in its current orientation. */
    fun screenSize(): Point {
        val size = PopupPositioner.getScreenSize()
        return Point(size[0], size[1])
    }

    open fun xOffset(screenWidth: Int): Int = 0

    open fun yOffset(screenHeight: Int): Int = 0

    open fun onShow() {}

    open fun onDismiss() {}

    open fun onRelease() {}

    /** Back key while shown; true when handled. */
    open fun onBackPressed(): Boolean = false

    /** Adds the window; the lifecycle resumes. */
    open fun show() {
        if (isShowing) return
        windowManager.addView(contentView, windowParams)
        isShowing = true
        registry.currentState = Lifecycle.State.RESUMED
        if (!started) {
            started = true
            addTrashView()
        }
        onShow()
    }

    /** Removes the window; the lifecycle goes back to created. */
    open fun dismiss() {
        if (!isShowing) return
        windowManager.removeView(contentView)
        isShowing = false
        registry.currentState = Lifecycle.State.CREATED
        onDismiss()
    }

    /** Removes the window for good and clears its view models. */
    open fun release() {
        dismiss()
        registry.currentState = Lifecycle.State.DESTROYED
        store.clear()
        if (screenCallbacks != null) {
            context.unregisterComponentCallbacks(screenCallbacks)
            screenCallbacks = null
        }
        onRelease()
    }

    // --- Windows the user moves (the floating bar) ---

    private var started = false
    private var screenCallbacks: ComponentCallbacks? = null

    /** The root view of the inflated layout (the only child of contentView). */
    val view: View
        get() = (contentView as ViewGroup).getChildAt(0)

    /** Where the window starts; by default where xOffset/yOffset put it. */
    open fun getStartPosition(): Point = Point(windowParams.x, windowParams.y)

    /**
     * Whether the window follows changes of the screen (rotation, size): it is put back inside the
     * screen and onPositionChanged runs.
     */
    open fun shouldExpand(): Boolean = false

    /**
     * Runs once, the first time the window is shown: moves it to getStartPosition (kept inside the
     * screen) and, when shouldExpand, starts following screen changes.
     */
    open fun addTrashView() {
        val start = getStartPosition()
        windowParams.x = clampX(start.x)
        windowParams.y = clampY(start.y)
        updateLayout()
        if (shouldExpand() && screenCallbacks == null) {
            val callbacks = object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (!isShowing) return
                    windowParams.x = clampX(windowParams.x)
                    windowParams.y = clampY(windowParams.y)
                    updateLayout()
                    onPositionChanged()
                }

                override fun onLowMemory() {}
            }
            context.registerComponentCallbacks(callbacks)
            screenCallbacks = callbacks
        }
    }

    /** After the window was moved and came to rest (its position may be saved). */
    open fun onUpdate() {}

    /** After a screen change put the window back inside the screen. */
    open fun onPositionChanged() {}

    /** An x offset kept between 0 and the screen width less the window width. */
    fun clampX(x: Int): Int = x.coerceIn(0, maxOf(0, screenSize().x - contentView.width))

    /** A y offset kept between 0 and the screen height less the window height. */
    fun clampY(y: Int): Int = y.coerceIn(0, maxOf(0, screenSize().y - contentView.height))

    /** Applies windowParams to the shown window. */
    fun updateLayout() {
        if (!isShowing) return
        try {
            windowManager.updateViewLayout(contentView, windowParams)
        } catch (e: IllegalArgumentException) {
            // The window was removed meanwhile.
        }
    }
}
