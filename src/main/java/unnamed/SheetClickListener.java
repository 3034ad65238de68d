package unnamed;

import android.view.View;

import com.zalnovex.aianywhere.ui.bottomsheets.BottomsheetSelectIconCustom;

/** View clicks of the icon sheet; 0, the close button, closes it. */
public final class SheetClickListener implements View.OnClickListener {
    private final BottomsheetSelectIconCustom sheet;
    private final int kind;

    public SheetClickListener(BottomsheetSelectIconCustom sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        BottomsheetSelectIconCustom.handleCloseClick(sheet, view);
    }
}
