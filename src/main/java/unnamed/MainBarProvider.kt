package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * Lazy values and the menu-button tap of the floating bar: 4 its view model, 5 opens the menu, 6
 * its logger, 7 the margin kept from the screen edge (16 dp, in px).
 */
class MainBarProvider(
    private val bar: FloatingMainBar,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> ViewModelProvider(bar).get(MainBarViewModel::class.java)
        5 -> {
            bar.viewModel.menuState.value = true
            Unit
        }
        6 -> TesseractManager(bar::class)
        7 -> (16 * bar.context.resources.displayMetrics.density).toInt()
        else -> Unit
    }
}

/** The bar's two windows, made on first use: 0 its menu, 1 the OCR language panel. */
class MainBarViewProvider(
    private val context: android.content.Context,
    private val bar: FloatingMainBar,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> FloatingExpandMenuView(context).apply {
            anchorView = bar.binding.btMenu
            listener = FloatingTouchHandler(bar, 1)
        }
        else -> FloatingPanelView(context).apply {
            listener = FloatingTouchHandler(bar, 0)
        }
    }
}

/** At the end of the snap to the edge: the position is saved and the idle fade starts again. */
class EdgeSnapListener(private val bar: FloatingMainBar) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: android.animation.Animator) {
        bar.onUpdate()
        bar.resetFadeTimer()
    }
}
