/*
 * Lists Play subscription plans and routes purchase updates for one billing client.
 * querySubscriptions records the requested ids in skus and queries Play asynchronously. On success
 * it rebuilds subscriptionOffers alongside the rows it publishes, so each offer pairs a published
 * row with its product and offer. The client is built lazily on first use with the
 * purchases-updated listener attached, so purchase updates land in onPurchasesUpdated. Successful
 * updates go to a PurchaseAcknowledger coroutine; cancellations and errors set the failure
 * connection state and are reported through purchaseCallback.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The sale dialog's billing helper over one Play Billing client: it lists the subscription plans
 * of the products asked for (one ProductDetail row per base plan, published in productDetailsData)
 * and hands purchase outcomes to purchaseCallback. Nothing counts as bought unless Play reports a
 * purchased purchase.
 */
public final class BillingManager {
    public final Context context;
    public final ObservableValue<List<ProductDetail>> productDetailsData = new ObservableValue<>();
    public Function2 initializeCallback;
    public OnPurchaseListener purchaseCallback;
    /** Ids of the products asked for; purchases of other products are acknowledged untracked. */
    public final List<String> skus = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<SubscriptionOffer> subscriptionOffers = new CopyOnWriteArrayList<>();
    /** Parent of the purchase-handling coroutines; cancelled when the dialog goes. */
    public final CompletableJob scopeJob = JobKt.Job((Job) null);
    public Job connectionJob;
    public final PurchasesUpdatedListener listener = this::onPurchasesUpdated;
    public final Lazy clientHolder;

    public BillingManager(Context context) {
        this.context = context;
        // The client is built only when getClientWrapper first reads clientHolder; listener is
        // already assigned by then, since field initialisers run before the constructor body.
        this.clientHolder = LazyKt.lazy(() -> new BillingClientHolder(BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()));
    }

    public BillingClient getBillingClient() {
        return getClientWrapper().billingClient;
    }

    public BillingClientHolder getClientWrapper() {
        return (BillingClientHolder) clientHolder.getValue();
    }

    /** Tells a connection listener whether the connection to Play is up. */
    public static void notifyConnectionResult(Function2 listener, boolean success, String message) {
        // Logs before invoking the listener, which is called without a null check.
        Log.d("BillingManager", "connection: " + success + " - " + message);
        listener.invoke(success, message);
    }

    /** Tells the purchase callback how a purchase ended. */
    public static void report(BillingManager manager, boolean success, String message) {
        Log.d("BillingManager", "purchase: " + success + " - " + message);
        OnPurchaseListener callback = manager.purchaseCallback;
        // purchaseCallback may be unset, and then the outcome is only logged.
        if (callback != null) {
            callback.onPurchaseResult(message, success);
        }
    }

    /** Asks Play for the subscription products with these ids and publishes their plans. */
    public void querySubscriptions(List<String> productIds) {
        // skus is replaced before the query, so it reflects the latest request even if Play then
        // fails.
        skus.clear();
        skus.addAll(productIds);
        // An empty id list publishes an empty plan list at once, without contacting Play.
        if (productIds.isEmpty()) {
            productDetailsData.setState(new ArrayList<>());
            return;
        }
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        getBillingClient().queryProductDetailsAsync(params, (billingResult, found) -> {
            // On a failed query nothing is published, and subscriptionOffers keeps the previous
            // offers.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w("BillingManager", "queryProductDetails: " + billingResult.debugMessage);
                return;
            }
            ArrayList<ProductDetail> rows = new ArrayList<>();
            subscriptionOffers.clear();
            for (ProductDetails product : found) {
                List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
                // A product without subscription offer details contributes no rows.
                if (offers == null) {
                    continue;
                }
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    ArrayList<PricingPhase> phases = new ArrayList<>();
                    for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                        // Each pricing phase becomes one PricingPhase, in Play's phase order,
                        // tagged by recurrenceOf.
                        phases.add(new PricingPhase(recurrenceOf(phase), phase.getFormattedPrice(), phase.getPriceAmountMicros(), phase.getPriceCurrencyCode()));
                    }
                    ProductDetail row = new ProductDetail(product.getProductId(), phases, 2, product.getTitle());
                    // There is one row per offer, labelled with the offer's base plan id, so a
                    // product with two offers yields two rows sharing its product id.
                    row.planId = offer.getBasePlanId();
                    rows.add(row);
                    // subscriptionOffers is filled in step with rows, so the offer at a position
                    // matches the row at the same position.
                    subscriptionOffers.add(new SubscriptionOffer(row, product, offer));
                }
            }
            productDetailsData.setState(rows);
        });
    }

    /** Free when it costs nothing, original when it repeats for ever, discounted otherwise. */
    private static int recurrenceOf(ProductDetails.PricingPhase phase) {
        // For example, a free-trial phase of 0 micros gives 1 whatever its mode. A paid phase with
        // recurrence mode 1 gives 3, and with mode 2 or 3 it gives 2.
        if (phase.getPriceAmountMicros() == 0) {
            return 1;
        }
        return phase.getRecurrenceMode() == 1 ? 3 : 2;
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Acknowledgement runs on the main dispatcher under scopeJob, so cancelling scopeJob
            // also stops any pending acknowledgement.
            Coroutines.launch(CoroutineScopes.of(Dispatchers.getMain().plus(scopeJob)), null, null, new PurchaseAcknowledger(purchases, this, null), 3);
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // The failure state is set before report, so the callback already sees it.
            ConnectionStateHolder.setState(ConnectionState.PURCHASING_FAILURE);
            report(this, false, "Cancelled by user");
        } else {
            ConnectionStateHolder.setState(ConnectionState.PURCHASING_FAILURE);
            report(this, false, billingResult.debugMessage);
        }
    }
}
