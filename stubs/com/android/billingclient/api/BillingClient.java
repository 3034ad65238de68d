// Stand-in for Play Billing's BillingClient, with no Play service: it connects at once, and answers from PlayBillingStore (nothing purchased unless a test set a purchase); results arrive on the main thread as in the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int state = DISCONNECTED;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    /**
     * The library binds to the Google Play service here and can report an error such as
     * BILLING_UNAVAILABLE, and later calls onBillingServiceDisconnected if that connection drops.
     * This stub has no service: after one turn of the main looper it always reports OK, unless
     * endConnection ran first, in which case nothing is reported. It never calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        if (state == CONNECTED) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "Billing client already connected"));
            return;
        }
        if (state == CONNECTING) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service."));
            return;
        }
        if (state == CLOSED) {
            stateListener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance."));
            return;
        }
        state = CONNECTING;
        main.post(() -> {
            if (state == CONNECTING) {
                state = CONNECTED;
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        state = CLOSED;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!isReady()) {
            main.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = PlayBillingStore.owned(params.productType);
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            main.post(() -> responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<ProductDetails> found = PlayBillingStore.products(params);
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** Opens the purchase flow: it ends as the user cancelling, unless a test set the purchase it ends with. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            BillingResult result = disconnected();
            main.post(() -> listener.onPurchasesUpdated(result, null));
            return result;
        }
        if (PlayBillingStore.ownsProductOf(params)) {
            BillingResult result = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
            main.post(() -> listener.onPurchasesUpdated(result, null));
            return result;
        }
        // No purchase screen opens, unlike the library. The outcome reaches the builder's listener
        // one main-looper turn later.
        Purchase purchase = PlayBillingStore.takeFlowPurchase(params);
        if (purchase == null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null));
        } else {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        }
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result;
        if (!isReady()) {
            result = disconnected();
        } else if (PlayBillingStore.acknowledge(params.getPurchaseToken())) {
            result = result(BillingResponseCode.OK, "");
        } else {
            result = result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase token is not owned by this user.");
        }
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public static final class Builder {
        private final Context context;
        public PurchasesUpdatedListener listener;
        public PendingPurchasesParams pendingPurchasesParams;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }
}
