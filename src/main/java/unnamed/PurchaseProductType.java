package unnamed;

/** The product types of a purchase query, with the string the billing library takes. */
public enum PurchaseProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String type;

    PurchaseProductType(String type) {
        this.type = type;
    }
}
