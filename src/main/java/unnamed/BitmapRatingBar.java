/*
 * A RatingBar that widens its measured width to fit its star tiles when RatingBarDrawableHelper
 * has a sample tile bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.zalnovex.aichat.chatbot.R;

public final class BitmapRatingBar extends RatingBar {
    public final RatingBarDrawableHelper bitmapHelper;

    public BitmapRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeCheck.verify(this, getContext());
        // The helper is built only after super returns, because it is handed this fully
        // constructed view before it reads the attributes.
        this.bitmapHelper = new RatingBarDrawableHelper(this);
        this.bitmapHelper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = (Bitmap) this.bitmapHelper.sampleTile;
        if (bitmap != null) {
            // The wanted width is the tile width times the star count. For example, a 24px tile
            // and 5 stars ask for 120px; under an AT_MOST 100px spec this resolves to 100 with the
            // too-small state bit set. The height from super is kept.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
