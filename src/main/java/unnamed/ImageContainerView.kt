/*
 * A RelativeLayout that holds one ImageView, created by every constructor, filling the parent and
 * centered. mainImage exposes it inside the module, and destroy clears its drawable and detaches
 * it.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class ImageContainerView : RelativeLayout {
  private lateinit var imageView: ImageView

  internal val mainImage: ImageView
    get() = imageView

  constructor(context: Context) : super(context) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initView(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
      context, attrs, defStyleAttr) {
    initView(context)
  }

  private fun initView(context: Context) {
    imageView = ImageView(context)
    val imgLayoutParams: LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
    imageView.layoutParams = imgLayoutParams
    // Lets the image view adjust its bounds to keep the drawable's aspect ratio.
    imageView.adjustViewBounds = true
    addView(imageView)
    requestLayout()
  }

  fun destroy() {
    imageView.setImageDrawable(null)
    // After the first destroy the parent is null, so a repeated call only clears the drawable
    // again.
    if (imageView.parent != null) {
      (imageView.parent as ViewGroup).removeView(imageView)
    }
  }
}
