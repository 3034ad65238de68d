package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

// Tutorial of the floating menu: one image and caption per step; DispatchingLambda case 9 moves it on.
class TutorialPopup(
    val context: Context,
    contentView: View,
    val imageView: ImageView,
    val titleView: TextView,
) : PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    var stepIndex = 0

    // After the three tools have been shown the tutorial ends.
    fun showFinalStep() {
        dismiss()
    }
}
