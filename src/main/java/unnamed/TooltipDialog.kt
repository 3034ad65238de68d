/*
 * Shows a full-window dialog that dims the activity's content and keeps chosen anchor views
 * visible by painting their snapshots into the dim background. The constructor captures the
 * content size and derives statusBarOffset. That offset converts window coordinates, from anchors
 * and from setTopPosition, into the dialog's own coordinates. Callers fill anchorViews and the
 * text views and place the container before show, which builds the background from the current
 * anchors; dismiss then notifies dismissListener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zalnovex.aichat.chatbot.R

class TooltipDialog(context: Context, activity: FragmentActivity) : Dialog(context, R.style.TooltipDialogTheme) {
    val helper = TooltipHelper
    @JvmField val anchorViews = ArrayList<View>()
    val container: ViewGroup
    @JvmField var dismissListener: DismissListener? = null
    val contentView: RelativeLayout
    @JvmField val titleView: TextView
    @JvmField val contentTextView: TextView
    val contentHeight: Int
    val contentWidth: Int
    var statusBarOffset: Int = 0

    init {
        val density = context.resources.displayMetrics.density
        setContentView(R.layout.tootip_dialog)
        contentView = findViewById<RelativeLayout>(R.id.tooltip_dialog_content_view)
        container = findViewById<ViewGroup>(R.id.container)
        val topArrow = findViewById<ImageView>(R.id.tooltip_top_arrow)
        val bottomArrow = findViewById<ImageView>(R.id.bottom_arrow)
        titleView = findViewById<TextView>(R.id.title)
        contentTextView = findViewById<TextView>(R.id.tooltip_content)
        val subtitleView = findViewById<TextView>(R.id.tooltip_subtitle)

        titleView.visibility = View.GONE
        contentTextView.visibility = View.GONE
        subtitleView.visibility = View.GONE

        val view = activity.window!!.findViewById<View>(android.R.id.content)
        // Captured once here, so the activity content must already be laid out. show passes both
        // sizes to Bitmap.createBitmap, which rejects a zero size.
        contentHeight = view.height
        contentWidth = view.width

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            bounds.height()
        } else {
            val realSize = Point()
            windowManager.defaultDisplay.getSize(realSize)
            realSize.y
        }

        // Example: a screen height of 2400 and a content height of 2274 give an offset of 126.
        statusBarOffset = screenHeight - contentHeight

        val windowManager2 = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val topInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager2.currentWindowMetrics.windowInsets
                .getInsets(WindowInsets.Type.tappableElement())
                .top
        } else {
            0
        }

        // When a top tappable inset exists, the offset collapses to that inset: with offset 126
        // and inset 63, 126 - (126 - 63) = 63. Before API 30 the inset is taken as 0, so the full
        // difference stays.
        if (topInset > 0) {
            val dialogHeight = screenHeight - contentHeight
            statusBarOffset -= (dialogHeight - topInset)
        }

        val dialogWindow = getWindow()
        dialogWindow?.setLayout(-1, -1)
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))

        container.setOnClickListener(TooltipClickListener(this, 0))
        contentView.setOnClickListener(TooltipClickListener(this, 1))
    }

    fun setTopPosition(top: Int) {
        val layoutParams = container.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // The rule and margin change the existing params in place; a top of 500 with an offset of
        // 63 gives a margin of 437.
        layoutParams.topMargin = top - statusBarOffset
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismiss; a null listener is skipped.
        dismissListener?.onDismiss()
    }

    override fun show() {
        // With no anchors the background is a plain default shade; otherwise it is a darker shade
        // with the anchors drawn over it.
        if (anchorViews.isNotEmpty()) {
            val bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(ContextCompat.getColor(context, R.color.tooltip_background_shade_dark))

            // Draw each anchor view on top of the dimmed background so it stays visible
            for (view in anchorViews) {
                val viewBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val viewCanvas = Canvas(viewBitmap)
                // Each anchor is laid out at its current bounds and drawn into its own bitmap.
                // That bitmap is sized from the anchor's width and height, so a zero-sized anchor
                // makes createBitmap throw.
                view.layout(view.left, view.top, view.right, view.bottom)
                view.draw(viewCanvas)

                val location = IntArray(2)
                view.getLocationInWindow(location)
                val srcRect = Rect(0, 0, view.measuredWidth, view.measuredHeight)
                // The destination is the anchor's window location shifted up by statusBarOffset.
                // At location (40, 300) with offset 63 and a measured size of 100×50, it covers
                // 40,237 to 140,287.
                val dstRect = Rect(
                    location[0],
                    location[1] - statusBarOffset,
                    location[0] + view.measuredWidth,
                    location[1] + view.measuredHeight - statusBarOffset
                )
                canvas.drawBitmap(viewBitmap, srcRect, dstRect, null)
            }

            contentView.background = BitmapDrawable(context.resources, bitmap)
        } else {
            val bitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(ContextCompat.getColor(context, R.color.tooltip_background_shade_default))
            contentView.background = BitmapDrawable(context.resources, bitmap)
        }
        super.show()
    }
}
