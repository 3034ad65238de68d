/*
 * Reads the progressDrawable attribute and installs a rebuilt copy on the bar. tileify walks layer
 * lists recursively and turns each bitmap into a rounded shape whose shader repeats the bitmap
 * horizontally and clamps it vertically. Bitmaps under a progress or secondaryProgress id are
 * wrapped in a left-anchored horizontal clip, so the bar's level reveals only part of the tiles.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Reads a progress bar's progress drawable from its attributes and, where its layers are bitmaps,
 * repeats the bitmap across the bar (one tile per star for a rating bar). The bitmap of the last
 * tiled layer is kept in sampleTile, for measuring.
 */
public final class RatingBarDrawableHelper {
    private static final int[] ATTRS = {android.R.attr.progressDrawable};

    public final ProgressBar view;
    public Bitmap sampleTile;

    public RatingBarDrawableHelper(ProgressBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr supplies the drawable when the layout itself does not set it; no default
        // style resource is used.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            Drawable drawable = a.getDrawable(0);
            if (drawable != null) {
                view.setProgressDrawable(tileify(drawable, false));
            }
        } finally {
            // Recycling in finally returns the TypedArray even if getDrawable or
            // setProgressDrawable throws.
            a.recycle();
        }
    }

    /**
     * clip only takes effect when drawable is a bitmap; for a nested layer list it is worked out
     * again per child from that child's id.
     */
    private Drawable tileify(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int count = layers.getNumberOfLayers();
            Drawable[] tiled = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int id = layers.getId(i);
                tiled[i] = tileify(layers.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            // Rebuilt in the same index order as the source layers, so the ids copied below line
            // up with their layers.
            LayerDrawable result = new LayerDrawable(tiled);
            for (int i = 0; i < count; i++) {
                // Copying the ids keeps lookups by id, such as the progress layer, working on the
                // new drawable.
                result.setId(i, layers.getId(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // Only the first bitmap met in the walk is kept; later bitmaps leave sampleTile
            // unchanged.
            if (sampleTile == null) {
                sampleTile = bitmap;
            }
            // Eight values are x/y radius pairs for the four corners, 5 px each; null inner shapes
            // make it a filled round rectangle.
            float[] radii = {5, 5, 5, 5, 5, 5, 5, 5};
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(radii, null, null));
            shape.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Carries the source bitmap's color filter over, so a tint set on it still applies.
            shape.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());
            return clip ? new ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shape;
        }
        // Any other drawable type is returned unchanged and is not clipped, even on a progress
        // layer.
        return drawable;
    }
}
