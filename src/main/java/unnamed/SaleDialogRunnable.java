/*
 * A step posted from a fragment that opens the sale dialog through its hosting BaseActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.base.fragment.BaseFragment;

/** Posted by BaseFragment.showSaleDialog: opens the sale dialog through the hosting activity. */
public final class SaleDialogRunnable implements Runnable {
    public final BaseFragment<?, ?> fragment;
    /**
     * The run method does not read this value.
     */
    public final int kind;

    public SaleDialogRunnable(BaseFragment<?, ?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        // Covers both cases: a detached fragment returns null and any other host fails the check.
        // Either way the posted step does nothing.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showSaleInAppPurchaseDialog();
        }
    }
}
