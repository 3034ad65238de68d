package unnamed;

import android.view.View;

/**
 * Taps on a first-run tooltip: kind 0 on the tooltip box, 1 on the shade around it. Either one
 * closes the tooltip, which hands on to the next one through its dismiss listener.
 */
public final class TooltipClickListener implements View.OnClickListener {
    private final TooltipDialog dialog;
    private final int kind;

    public TooltipClickListener(TooltipDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
