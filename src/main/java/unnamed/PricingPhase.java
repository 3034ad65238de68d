package unnamed;

/**
 * One price step of a subscription plan as the sale dialog shows it. recurrenceMode: 1 free
 * (trial), 2 discounted (an introductory price for a limited time), 3 original (the recurring
 * price).
 */
public final class PricingPhase {
    public final int recurrenceMode;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String currencyCode;

    public PricingPhase(int recurrenceMode, String formattedPrice, long priceAmountMicros, String currencyCode) {
        this.recurrenceMode = recurrenceMode;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        return "PricingPhase(recurrenceMode=" + recurrenceMode + ", formattedPrice=" + formattedPrice
                + ", priceAmountMicros=" + priceAmountMicros + ", currencyCode=" + currencyCode + ")";
    }
}
