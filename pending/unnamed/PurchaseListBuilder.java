/*
 * Builder for a PurchaseList message. Each mutator first calls copyOnWrite and then works on the
 * PurchaseList left in this.instance. The product list is turned into a mutable copy on demand,
 * before any items are appended to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PurchaseListBuilder extends GeneratedBuilder implements MessageAccessor {
    public final void addAllProducts(Iterable iterable) {
        copyOnWrite();
        PurchaseList instance = (PurchaseList) this.instance;
        ProductList products = instance.products;
        // The products list may be unmodifiable. In that case it is replaced by a mutable copy,
        // stored back on the instance, so that ListHelper.addAll has a list it can change.
        if (!products.isModifiable()) {
            instance.products = GeneratedProtoMessage.mutableCopy(products);
        }
        ListHelper.addAll(iterable, instance.products);
    }

    /**
     * Callers get a read-only view of the instance's current list, so they cannot change it
     * without going through copyOnWrite.
     */
    public final List getProductsList() {
        return Collections.unmodifiableList(((PurchaseList) this.instance).products);
    }

    public final void setStoreType() {
        StoreType value = StoreType.STORE_TYPE_GOOGLE_PLAY;
        copyOnWrite();
        ((PurchaseList) this.instance).getClass();
        value.getNumber();
    }

    public final void setPrice(PriceInfo priceInfo) {
        copyOnWrite();
        ((PurchaseList) this.instance).getClass();
    }

    public final void setCurrency(CurrencyInfo currencyInfo) {
        copyOnWrite();
        ((PurchaseList) this.instance).getClass();
    }

    public PurchaseListBuilder(GeneratedProtoMessage message) {
        super(message);
    }
}
