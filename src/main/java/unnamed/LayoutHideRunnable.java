package unnamed;

import android.widget.LinearLayout;

/** Hides a part of a result card some time after it was used (kind 14: the spent improve button). */
public final class LayoutHideRunnable implements Runnable {
    public final ResultLayoutBinding binding;
    public final int kind;

    public LayoutHideRunnable(ResultLayoutBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        LinearLayout btnImprove = binding.btnImprove;
        ClickBinder.hide(btnImprove);
    }
}
