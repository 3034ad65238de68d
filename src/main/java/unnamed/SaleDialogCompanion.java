package unnamed;

/** DialogSaleInAppPurchase's companion object; callers use none of its members. */
public final class SaleDialogCompanion {
}
