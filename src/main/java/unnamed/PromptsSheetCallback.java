/*
 * Registered on the sheet's BottomSheetBehavior, it turns the hidden state into a dismiss of the
 * dialog, so the dialog ends together with its sheet.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Closes the floating prompts sheet once the user swipes it away. */
public final class PromptsSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetPromptsDialog sheet;

    public PromptsSheetCallback(BottomSheetPromptsDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Other states, such as dragging, collapsed or expanded, are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss();
        }
    }

    /**
     * Slide progress is not needed.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
