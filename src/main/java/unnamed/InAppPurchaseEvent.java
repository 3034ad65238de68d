/*
 * Immutable value for a purchase event, made of a name, an amount and a currency, with equals,
 * hashCode and toString based on those three fields.
 */
package unnamed;

import java.util.Currency;

public final class InAppPurchaseEvent {

    public final double amount;

    public final Currency currency;

    public final String eventName;

    public InAppPurchaseEvent(String eventName, double d, Currency currency) {
        // The name and the currency must be non-null, while the amount is a primitive and needs no
        // check.
        Checks.requireParam(eventName, "eventName");
        Checks.requireParam(currency, "currency");
        this.eventName = eventName;
        this.amount = d;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InAppPurchaseEvent)) {
            return false;
        }
        InAppPurchaseEvent inAppPurchaseEvent = (InAppPurchaseEvent) obj;
        if (!Checks.areEqual(this.eventName, inAppPurchaseEvent.eventName) || !Checks.areEqual(Double.valueOf(this.amount), Double.valueOf(inAppPurchaseEvent.amount)) || !Checks.areEqual(this.currency, inAppPurchaseEvent.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31, as (name*31 + amount)*31 +
        // currency, in the same field order that equals uses.
        return this.currency.hashCode() + ((Double.hashCode(this.amount) + (this.eventName.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ')';
    }
}
