/*
 * One-shot layout listener. Once the view has been laid out, it loads the drawable through Glide,
 * center-cropped with rounded corners, at the view's measured size.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RoundedImageLoader implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final float radius;
    public final String url;

    public RoundedImageLoader(View view, Drawable drawable, float radius, String url) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
        this.url = url;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View targetView = this.view;
        // The listener removes itself first, so later layout passes do not start another load. The
        // load then uses the measured width and height, which exist only after layout, and
        // truncates the radius to an int (12.7f becomes 12).
        targetView.removeOnLayoutChangeListener(this);
        ((RequestBuilder) ((RequestBuilder) Glide.with(targetView).load(this.drawable).transform(new Transformation[]{new CenterCrop(), new RoundedCorners((int) this.radius)})).override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())).into(new RoundedImageTarget(this, 1));
    }
}
