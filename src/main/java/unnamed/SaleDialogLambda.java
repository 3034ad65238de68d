/*
 * Packs five sale-dialog lambdas into one Function0 class. The kind value selects which static
 * handler of DialogSaleInAppPurchase runs, and its return value is passed back unchanged.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;

import kotlin.jvm.functions.Function0;

/**
 * The sale dialog's lambdas. 0: creates its billing helper; 1: dismiss; 2: "no thanks"; 3: buy
 * button; 4: the weekly plan box.
 */
public final class SaleDialogLambda implements Function0<Object> {
    public final DialogSaleInAppPurchase dialog;
    public final int kind;

    public SaleDialogLambda(DialogSaleInAppPurchase dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns the billing helper itself rather than Unit, because this is the
                // dialog's lazy initializer.
                return DialogSaleInAppPurchase.lazyBillingManager(dialog);
            case 1:
                return DialogSaleInAppPurchase.onDismissClick(dialog);
            case 2:
                return DialogSaleInAppPurchase.onThanksClick(dialog);
            case 3:
                return DialogSaleInAppPurchase.onBuyClick(dialog);
            // Any kind outside 0 to 3 runs the weekly-plan handler, not only 4.
            default:
                return DialogSaleInAppPurchase.onWeekPlanClick(dialog);
        }
    }
}
