// Stand-in for the Play Store side of Play Billing (no service here): the products offered, the purchases owned and the next purchase flow's outcome; all empty (nothing bought) unless a test's own call sets them.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayBillingStore {
    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static Purchase nextFlowPurchase;

    private PlayBillingStore() {
    }

    /** Offers a product (test set-up). */
    public static synchronized void addProduct(ProductDetails product) {
        PRODUCTS.put(product.getProductId(), product);
    }

    /** Makes the next launchBillingFlow end with this purchase instead of a cancel (test set-up). */
    public static synchronized void setNextPurchase(Purchase purchase) {
        nextFlowPurchase = purchase;
    }

    /** Makes the user own this purchase already, as one made earlier or on another device (test set-up). */
    public static synchronized void addOwned(Purchase purchase) {
        OWNED.add(purchase);
    }

    /** Forgets every product, purchase and pending outcome. */
    public static synchronized void reset() {
        PRODUCTS.clear();
        OWNED.clear();
        nextFlowPurchase = null;
    }

    static synchronized List<ProductDetails> products(QueryProductDetailsParams params) {
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
            ProductDetails product = PRODUCTS.get(wanted.productId);
            if (product != null && product.getProductType().equals(wanted.productType)) {
                found.add(product);
            }
        }
        return found;
    }

    static synchronized List<Purchase> owned(String productType) {
        ArrayList<Purchase> found = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            for (String id : purchase.getProducts()) {
                ProductDetails product = PRODUCTS.get(id);
                String type = product != null ? product.getProductType() : BillingClient.ProductType.SUBS;
                if (type.equals(productType)) {
                    found.add(purchase);
                    break;
                }
            }
        }
        return found;
    }

    /** The purchase a flow for these products ends with, or null (the user cancelled). */
    static synchronized Purchase takeFlowPurchase(BillingFlowParams params) {
        Purchase purchase = nextFlowPurchase;
        if (purchase == null) {
            return null;
        }
        boolean matches = false;
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            matches |= purchase.getProducts().contains(p.productDetails.getProductId());
        }
        if (!matches) {
            return null;
        }
        nextFlowPurchase = null;
        OWNED.add(purchase);
        return purchase;
    }

    static synchronized boolean ownsProductOf(BillingFlowParams params) {
        for (Purchase purchase : OWNED) {
            for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
                if (purchase.getProducts().contains(p.productDetails.getProductId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Marks the owned purchase with this token acknowledged; false when no purchase has it. */
    static synchronized boolean acknowledge(String token) {
        for (int i = 0; i < OWNED.size(); i++) {
            if (OWNED.get(i).getPurchaseToken().equals(token)) {
                OWNED.set(i, OWNED.get(i).acknowledged());
                return true;
            }
        }
        return false;
    }
}
