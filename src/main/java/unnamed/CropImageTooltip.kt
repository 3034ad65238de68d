package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.zalnovex.aichat.chatbot.R

/**
 * The tip shown over other apps the first times the floating menu opens: the crop tool lets the
 * user crop an image before sending it. A tap closes it and marks it seen
 * (key_is_show_tooltip_crop_image), so the menu does not show it again.
 */
class CropImageTooltip(context: Context) : BaseFloatingView(context) {

    override fun getLayoutId(): Int = R.layout.tootip_dialog

    override val gravity: Int
        get() = Gravity.CENTER

    override fun onShow() {
        contentView.findViewById<View>(R.id.title).visibility = View.GONE
        contentView.findViewById<View>(R.id.tooltip_subtitle).visibility = View.GONE
        contentView.findViewById<View>(R.id.tooltip_top_arrow).visibility = View.GONE
        contentView.findViewById<View>(R.id.bottom_arrow).visibility = View.GONE
        val content = contentView.findViewById<TextView>(R.id.tooltip_content)
        content.setText(R.string.allows_you_to_crop_images_before_sending_them)
        content.visibility = View.VISIBLE
        contentView.findViewById<View>(R.id.tooltip_dialog_content_view).setOnClickListener { dismiss() }
    }

    override fun onDismiss() {
        appComponent().prefsManager.sharedPreferences.edit().putBoolean(KEY_SHOWN, true).apply()
        release()
    }

    companion object {
        const val KEY_SHOWN = "key_is_show_tooltip_crop_image"
    }
}
