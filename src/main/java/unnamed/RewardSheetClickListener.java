/*
 * Serves the reward-ads sheet's two tap handlers in one Function0 class. The kind value picks
 * which static handler of the sheet runs.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetViewRewardAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Taps in the reward-ads sheet: 0 the go-premium button, 1 the backdrop (closes the sheet). */
public final class RewardSheetClickListener implements Function0<Unit> {
    private final BottomsheetViewRewardAds sheet;
    private final int kind;

    public RewardSheetClickListener(BottomsheetViewRewardAds sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            return BottomsheetViewRewardAds.handleGoToInAppClick(sheet);
        }
        // Any kind other than 0 goes here, not only 1.
        return BottomsheetViewRewardAds.handleOutsideClick(sheet);
    }
}
