/*
 * Applies each value from the floating bar's view model to the bar, with kind choosing which
 * stream this instance handles. Menu and tool values show, hide or refill the expand menu and the
 * tools column. Position values move the bar's window through clampX and clampY. Drag and
 * visibility values stop or restart the idle fade.
 */
package unnamed

import android.content.Intent
import android.graphics.Point
import android.view.View
import com.zalnovex.aianywhere.ui.activities.ChatActivity
import com.zalnovex.aianywhere.ui.activities.MainActivity

/**
 * Observers of MainBarViewModel on the floating bar: 0 menu open/close, 1 tools column, 2 move,
 * 3 bar shown/hidden, 4 a tool picked, 5 drag, 6 turn the overlay off, 7 menu rows, 8 buttons
 * enabled.
 */
class MainBarObserver(
    private val bar: FloatingMainBar,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val menu = bar.pageStateHolder.value as FloatingExpandMenuView
                if (value == true) {
                    // Rows are reloaded from menuEvents only when the menu actually opens, so a
                    // repeated true while it shows changes nothing.
                    if (!menu.isShowing) {
                        menu.menuItems.clear()
                        bar.viewModel.menuEvents.value?.let { menu.menuItems.addAll(it) }
                        (menu.menuAdapter.value as MenuAdapter).submitList(ArrayList<Any>(menu.menuItems))
                        menu.show()
                    }
                } else if (menu.isShowing) {
                    menu.dismiss()
                }
                bar.resetFadeTimer()
            }
            1 -> bar.binding.layoutTools.visibility = if (value == true) View.VISIBLE else View.GONE
            2 -> {
                val position = value as Point
                bar.windowParams.x = bar.clampX(position.x)
                bar.windowParams.y = bar.clampY(position.y)
                bar.updateLayout()
            }
            3 -> {
                // Only an explicit false hides the bar. Null or any other value shows it and
                // restarts the fade. INVISIBLE keeps the view's size in the window.
                bar.contentView.visibility = if (value == false) View.INVISIBLE else View.VISIBLE
                if (value != false) bar.resetFadeTimer()
            }
            4 -> onToolPicked(value as String)
            5 -> if (value == true) {
                // While a drag is under way, a running fade is cancelled and alpha is forced back
                // to 1. When the drag ends, the fade timer starts over.
                bar.fadeAnimator?.cancel()
                bar.contentView.alpha = 1f
            } else {
                bar.resetFadeTimer()
            }
            6 -> OcrSettings.stopOcr()
            7 -> {
                val menu = bar.pageStateHolder.value as FloatingExpandMenuView
                menu.menuItems.clear()
                menu.menuItems.addAll(value as List<*>)
            }
            8 -> {
                // Null counts as enabled, and only false disables the menu button and the tools
                // column.
                val enabled = value != false
                bar.binding.btMenu.isEnabled = enabled
                bar.binding.layoutTools.isEnabled = enabled
            }
        }
    }

    private fun onToolPicked(key: String) {
        val context = bar.context
        // Keys that match none of the four constants are ignored. Activities started from the
        // bar's context carry FLAG_ACTIVITY_NEW_TASK, and home also adds CLEAR_TOP to drop
        // activities above an existing MainActivity.
        when (key) {
            MainBarViewModel.KEY_CROP -> OverlayController.captureScreen()
            MainBarViewModel.KEY_CHAT -> context.startActivity(
                Intent(context, ChatActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            MainBarViewModel.KEY_HOME -> context.startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            MainBarViewModel.KEY_LANGUAGE -> (bar.settingsHolder.value as FloatingPanelView).show()
        }
    }
}
