package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet shown over other apps as a floating window (the overlay's web look-up window). The
 * window fills the screen: a shade, and on it the sheet holding the layout getLayoutRes, which
 * BottomSheetBehavior lets the user drag. A tap on the shade, or swiping the sheet away, cancels
 * (onCancel); the back key goes to onBackPressed, and dismisses when that returns false.
 */
abstract class BaseDialog(context: Context) : BaseFloatingView(context) {
    private val sheet: FrameLayout = (view as ViewGroup).getChildAt(0) as FrameLayout

    /** The root of the inflated layout. */
    @JvmField val rootView: View = sheet.getChildAt(0)

    private val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(sheet)

    init {
        behavior.peekHeight = getPeekHeight()
        behavior.isHideable = getHideableHeight() != 0
        behavior.isDraggable = isDraggable()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && isShowing) onCancel()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        view.setOnClickListener { onCancel() }
        // Taps on the sheet stay on the sheet.
        sheet.isClickable = true
    }

    /** The sheet's layout. */
    abstract fun getLayoutRes(): Int

    /** Height of the collapsed sheet in px; -1 (BottomSheetBehavior.PEEK_HEIGHT_AUTO) lets the behaviour choose. */
    open fun getPeekHeight(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    /** 0 when the sheet cannot be swiped away; any other value (-1 by default) lets a swipe down hide it. */
    open fun getHideableHeight(): Int = -1

    /** Whether the user can drag the sheet. */
    open fun isDraggable(): Boolean = true

    /** Whether the sheet takes the whole screen height (and opens expanded) or wraps its layout. */
    open fun isFullHeight(): Boolean = false

    /** A tap outside the sheet or a swipe that hid it. */
    open fun onCancel() {
        dismiss()
    }

    override fun getLayoutId(): Int = getLayoutRes()

    override fun getWidthParam(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeightParam(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /** Focusable, so the back key and typing in the sheet reach it. */
    override fun isFocusable(): Boolean = true

    /**
     * Runs from the base class's constructor: the shade (a CoordinatorLayout) with the sheet, the
     * layout inflated into the sheet.
     */
    override fun createView(): View {
        val shade = CoordinatorLayout(context)
        shade.setBackgroundColor(Color.argb(0x66, 0, 0, 0))
        (contentView as ViewGroup).addView(shade, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val sheet = FrameLayout(context)
        val height = if (isFullHeight()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        val params = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        params.behavior = BottomSheetBehavior<FrameLayout>()
        shade.addView(sheet, params)
        // Under the app theme, as BaseFloatingView inflates: the service's context has none.
        LayoutInflater.from(android.view.ContextThemeWrapper(context, com.zalnovex.aichat.chatbot.R.style.AppTheme)).inflate(getLayoutRes(), sheet, true)
        return shade
    }

    /** Each showing starts with the sheet open. */
    override fun onShow() {
        super.onShow()
        behavior.state = if (isFullHeight()) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * The root's back-key handler calls onDismiss while the window still shows: that is the back
     * press. After dismiss() (the window gone) there is nothing left to do here.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (isShowing && !onBackPressed()) dismiss()
    }
}
