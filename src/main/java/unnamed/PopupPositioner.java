/*
 * Computes popup offsets next to an anchor rectangle inside a parent rectangle, and the screen
 * size from the default display. Positioning prefers below the anchor, then above, then centred
 * vertically; horizontally it starts at the anchor's left edge and falls back to aligning on its
 * right edge, then centring.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.WindowManager;
import kotlin.Lazy;

public abstract class PopupPositioner {
	/**
	 * Both values come from LazyFactory and are created on first getValue.
	 */
	public static final Lazy positionLazy = LazyFactory.i(new IndexedInitializer(7));
    public static final Lazy windowManager = LazyFactory.i(new IndexedInitializer(8));

	public static int[] getScreenSize() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		Lazy lazy = windowManager;
		((WindowManager) lazy.getValue()).getDefaultDisplay().getMetrics(displayMetrics);
		// When the metrics orientation disagrees with the real-size orientation, width and height
		// are swapped so the result follows the real display; the array is width then height.
		boolean isPortraitMetrics = displayMetrics.heightPixels > displayMetrics.widthPixels;
		Point point = new Point();
		((WindowManager) lazy.getValue()).getDefaultDisplay().getRealSize(point);
		boolean isPortrait = point.y > point.x;
		if (isPortraitMetrics != isPortrait) {
			return new int[] {displayMetrics.heightPixels, displayMetrics.widthPixels};
		}
		return new int[] {displayMetrics.widthPixels, displayMetrics.heightPixels};
	}

	// Offset of a popup placed below or above the anchor rect with a margin,
	// centred when it fits on neither side.
	public static kotlin.Pair<Integer, Integer> computeOffsetWithMargin(Rect chipRect, Rect parentRect, int width, int height, int margin) {
		int parentHeight = parentRect.height();
		// Example: parent top 0 and height 1000, chip bottom 300, popup height 200, margin 10
		// gives need 220; 700 exceeds it, so y is 310 before the parent top is subtracted.
		int needHeight = parentRect.top + height + margin * 2;
		int y;
		if (parentHeight - chipRect.bottom > needHeight) {
			y = chipRect.bottom + margin;
		} else if (chipRect.top > needHeight) {
			y = chipRect.top - height - margin;
		} else {
			y = (parentHeight - height) / 2;
		}
		y = y - parentRect.top;

		int parentWidth = parentRect.width();
		int needWidth = parentRect.left + width + margin;
		int x = chipRect.left;
		// A popup that would overflow on the right is aligned to the chip's right edge; if that
		// goes to zero or less it is centred.
		if (x + needWidth >= parentWidth) {
			x = chipRect.right - needWidth;
			if (x <= 0) {
				x = (parentWidth - width) / 2;
			}
		}
		x = x - parentRect.left;

		return new kotlin.Pair<>(x, y);
	}

    public static kotlin.Pair<Integer, Integer> computeOffset(Rect chipRect, Rect parentRect, int width, int height) {
        int parentHeight = parentRect.height();
        // Same search without a margin; here y is returned as found and only x is made relative to
        // the parent.
        int needHeight = parentRect.top + height;
        int y;
        if (parentHeight - chipRect.bottom > needHeight) {
            y = chipRect.bottom;
        } else if (chipRect.top > needHeight) {
            // The above-anchor case returns the chip top itself, not top minus height.
            y = chipRect.top;
        } else {
            y = (parentHeight - height) / 2;
        }

        int parentWidth = parentRect.width();
        int needWidth = parentRect.left + width;
        int x = chipRect.left;
        if (x + needWidth >= parentWidth) {
            x = chipRect.right - needWidth;
            if (x <= 0) {
                x = (parentWidth - width) / 2;
            }
        }

        x = x - parentRect.left;

        return new kotlin.Pair<>(x, y);
    }

    static {
		SparseIntArray rotations = new SparseIntArray();
		rotations.append(0, 90);
		rotations.append(1, 0);
		rotations.append(2, 270);
		rotations.append(3, 180);
	}

}
