package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The reward-ads sheet's behaviour callback. The sheet opens expanded and cannot be hidden by
 * dragging, so its state changes and slides need nothing done.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
