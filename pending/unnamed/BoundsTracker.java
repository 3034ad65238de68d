/*
 * Computes the range of positions a transformed view's content may take, then clamps points to it.
 * updateBounds must run first, because it fills bounds, rotation and pivot from a TransformState
 * and the target, and clampToBounds reads them. For rotation mode 4 the work is done in a frame
 * rotated back about the area's center.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BoundsTracker {

	// Shared scratch objects, reused across calls
	public static final Matrix tempMatrix = new Matrix();
	/**
	 * tempMatrix and tempPoints are used by both methods, so their contents hold only within one
	 * call.
	 */
	public static final float[] tempPoints = new float[2];
	public static final Point tempPoint = new Point();
	public static final Rect tempRect = new Rect();
	public static final RectF tempRectF = new RectF();

	public final RectF bounds = new RectF();
	public final LayoutParamsView target;
	public float pivotX;
	public float pivotY;
	public float rotation;

	public BoundsTracker(LayoutParamsView target) {
		this.target = target;
	}

	public final void updateBounds(TransformState ts) {
		RectF destBounds = tempRectF;
		LayoutParamsView layoutParamsView = target;
		Rect rect = tempRect;
		// rect holds the area here; getContentBounds later overwrites it with the content bounds,
		// while destBounds keeps the area.
		ViewBoundsUtil.getAreaBounds(layoutParamsView, rect);
		destBounds.set(rect);
		int rotateMode = layoutParamsView.rotationMode;
		if (rotateMode == 4) {
			rotation = ts.rotation;
			pivotX = destBounds.centerX();
			pivotY = destBounds.centerY();
			if (!TransformState.areEqual(rotation, 0.0F)) {
				// mapRect replaces the area with the axis-aligned box of its unrotated shape.
				tempMatrix.setRotate(-rotation, pivotX, pivotY);
				tempMatrix.mapRect(destBounds);
			}
		} else {
			rotation = 0.0F;
			pivotX = 0.0F;
			pivotY = 0.0F;
		}
		ts.getMatrix(tempMatrix);
		if (!TransformState.areEqual(rotation, 0.0F)) {
			// Undoes the rotation so content bounds share the unrotated frame of the area.
			tempMatrix.postRotate(-rotation, pivotX, pivotY);
		}
		ViewBoundsUtil.getContentBounds(tempMatrix, layoutParamsView, rect);
		int positionMode = ListUtils.ordinalOf(layoutParamsView.boundsType);
		RectF tb = bounds;
		float[] anchor = tempPoints;
		// Mode 1 example: area 0 to 100 and content 40 wide give a range of 0 to 60, while content
		// 150 wide gives -50 to 0, so the area stays covered.
		if (positionMode != 0) {
			if (positionMode != 1) {
				if (positionMode != 2) {
					if (positionMode != 3) {
						tb.set(-5.368709E8F, -5.368709E8F, 5.368709E8F, 5.368709E8F);
					} else {
						Point tmpPoint = tempPoint;
						ViewBoundsUtil.getAnchorPoint(layoutParamsView, tmpPoint);
						anchor[0] = tmpPoint.x;
						anchor[1] = tmpPoint.y;
						// The anchor is rotated into the content's frame, and the range keeps the
						// anchor inside the content.
						if (!TransformState.areEqual(rotation, 0.0F)) {
							tempMatrix.setRotate(-rotation, pivotX, pivotY);
							tempMatrix.mapPoints(anchor);
						}
						tb.left = anchor[0] - rect.width();
						tb.right = anchor[0];
						tb.top = anchor[1] - rect.height();
						tb.bottom = anchor[1];
					}
				} else {
					// Mode 2 lets the content move until one of its edges meets the opposite edge
					// of the area.
					tb.left = destBounds.left - rect.width();
					tb.right = destBounds.right;
					tb.top = destBounds.top - rect.height();
					tb.bottom = destBounds.bottom;
				}
			} else {
				if (destBounds.width() < rect.width()) {
					tb.left = destBounds.left - (rect.width() - destBounds.width());
					tb.right = destBounds.left;
				} else {
					tb.left = destBounds.left;
					tb.right = destBounds.right - rect.width();
				}
				if (destBounds.height() < rect.height()) {
					tb.top = destBounds.top - (rect.height() - destBounds.height());
					tb.bottom = destBounds.top;
				} else {
					tb.top = destBounds.top;
					tb.bottom = destBounds.bottom - rect.height();
				}
			}
		} else {
			if (destBounds.width() < rect.width()) {
				tb.left = destBounds.left - (rect.width() - destBounds.width());
				tb.right = destBounds.left;
			} else {
				// Mode 0 pins an axis to the content's current position when the content fits, so
				// it cannot move on that axis.
				tb.right = rect.left;
				tb.left = rect.left;
			}
			if (destBounds.height() < rect.height()) {
				tb.top = destBounds.top - (rect.height() - destBounds.height());
				tb.bottom = destBounds.top;
			} else {
				tb.bottom = rect.top;
				tb.top = rect.top;
			}
		}
		if (layoutParamsView.rotationMode != 4) {
			tempMatrix.set(ts.matrix);
			destBounds.set(0.0F, 0.0F, layoutParamsView.width, layoutParamsView.height);
			tempMatrix.mapRect(destBounds);
			anchor[1] = 0.0F;
			anchor[0] = 0.0F;
			tempMatrix.mapPoints(anchor);
			// Shifts the range from the transformed box's top-left to where the matrix maps the
			// view's origin.
			tb.offset(anchor[0] - destBounds.left, anchor[1] - destBounds.top);
		}

	}

	/**
	 * Clamps x to bounds widened by width on each side, and y by height, in the unrotated frame;
	 * for example, bounds 0 to 60, width 10 and x 80 give 70.
	 */
	public final void clampToBounds(float x, float y, float width, float height, PointF out) {
		float[] tvs = tempPoints;
		tvs[0] = x;
		tvs[1] = y;
		float rotatePx = rotation;
		Matrix tmpMatrix = tempMatrix;
		if (rotatePx != 0.0F) {
			tmpMatrix.setRotate(-rotatePx, pivotX, pivotY);
			tmpMatrix.mapPoints(tvs);
		}

		float minLeft = bounds.left - width;
		float maxRight = bounds.right + width;
		Matrix sharedMatrix = SharedMatrix.matrix;
		tvs[0] = Math.max(minLeft, Math.min(tvs[0], maxRight));
		float minTop = bounds.top - height;
		float maxBottom = bounds.bottom + height;
		tvs[1] = Math.max(minTop, Math.min(tvs[1], maxBottom));
		rotatePx = rotation;
		if (rotatePx != 0.0F) {
			tmpMatrix.setRotate(rotatePx, pivotX, pivotY);
			tmpMatrix.mapPoints(tvs);
		}

		out.set(tvs[0], tvs[1]);
	}
}
