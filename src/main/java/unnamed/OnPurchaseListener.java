package unnamed;

/** Told how a purchase started from the sale dialog ended. */
public interface OnPurchaseListener {
    void onPurchaseResult(String message, boolean success);
}
