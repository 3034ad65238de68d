/*
 * Checks children of a layout against ViewCriteria, either by scanning a range of child indices or
 * for one view. One shared criteria object is refilled with parent and child edges before each
 * match.
 */
package unnamed;

import android.view.View;

public final class ChildFinder {

	public final LayoutManagerHelper layout;
	public final ViewCriteria criteria;

	public ChildFinder(LayoutManagerHelper helper) {
		layout = helper;
		criteria = new ViewCriteria();
		criteria.flags = 0;
	}

	/**
	 * Walks indices from startIndex toward endIndex, excluding endIndex. It returns null when the
	 * two are equal.
	 */
	public final View findView(int startIndex, int endIndex, int optional, int goal) {
		LayoutManagerHelper layout = this.layout;
		int paddingStart = layout.getParentStart();
		int paddingEnd = layout.getParentEnd();
		int step = startIndex < endIndex ? 1 : -1;
		View goalMatch = null;
		for (; startIndex != endIndex; startIndex += step) {
			View currChild = layout.getChildAt(startIndex);
			int itemTop = layout.getChildStart(currChild);
			int itemEnd = layout.getChildEnd(currChild);

			criteria.parentStart = paddingStart;
			criteria.parentEnd = paddingEnd;
			criteria.childStart = itemTop;
			criteria.childEnd = itemEnd;

			// A match on the optional flags ends the search at once.
			if (optional != 0) {
				criteria.flags = optional;
				if (criteria.matches()) {
					return currChild;
				}
			}

			if (goal != 0) {
				criteria.flags = goal;
				if (criteria.matches()) {
					// Each later goal match replaces this one, so the last match in walk order is
					// returned.
					goalMatch = currChild;
				}
			}
		}

		return goalMatch;
	}

	public final boolean isViewWithinBounds(View view) {
		LayoutManagerHelper layout = this.layout;
		int parentStart = layout.getParentStart();
		int parentEnd = layout.getParentEnd();
		int childStart = layout.getChildStart(view);
		int childEnd = layout.getChildEnd(view);
		criteria.parentStart = parentStart;
		criteria.parentEnd = parentEnd;
		criteria.childStart = childStart;
		criteria.childEnd = childEnd;
		// Overwrites the flags left by findView with a fixed set.
		criteria.flags = 24579;
		return criteria.matches();
	}
}
