/*
 * Coroutine body that processes a list of billing purchases. For each purchase it sets a success
 * or failure state in ConnectionStateHolder, reports it through BillingManager.report, and then
 * sends acknowledgement requests for purchased items that are still unacknowledged. create copies
 * the captured list and handler into a fresh instance, and invoke runs invokeSuspend on it, which
 * returns Unit and never the suspended marker. When a purchase holds one of the handler's known
 * SKUs, results are collected in an index-keyed map through AcknowledgeCallback and
 * markAcknowledged; otherwise each pending purchase gets a PurchaseCallback.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;

public final class PurchaseAcknowledger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The purchases to process; null means none were found.
     */
    public final List purchases;
    public final BillingManager handler;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseAcknowledger) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PurchaseAcknowledger(this.purchases, this.handler, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null list is reported as a failure and ends the run before any acknowledgement.
        if (purchases == null) {
            ConnectionState currentState = ConnectionStateHolder.state;
            ConnectionStateHolder.setState(ConnectionState.PURCHASING_NO_PURCHASES_FOUND);
            BillingManager.report(handler, false, "No purchases found");
            return Unit.INSTANCE;
        }
        Iterable iterable = (Iterable) purchases;
        for (Purchase purchase : (Iterable<Purchase>) iterable) {
            // Set when any entry from purchase.a() appears in the handler's skus; that list is
            // turned into a new set on every check.
            boolean ownsKnownSku = false;
            for (String sku : (ArrayList<String>) purchase.a()) {
                if (CollectionsKt.toSet(handler.skus).contains(sku)) {
                    ownsKnownSku = true;
                }
            }
            // Purchase state 1 means purchased. Any other value is reported as a failed
            // transaction and skips acknowledgement.
            if (purchase.getPurchaseState() != 1) {
                ConnectionState currentState = ConnectionStateHolder.state;
                ConnectionStateHolder.setState(ConnectionState.PURCHASING_FAILURE);
                BillingManager.report(handler, false, "Failed to make transaction");
            } else {
                ConnectionState currentState = ConnectionStateHolder.state;
                ConnectionStateHolder.setState(ConnectionState.PURCHASING_SUCCESSFULLY);
                BillingManager.report(handler, true, "Successfully Consumed");
                // This gate looks at the current purchase only, but the loops below walk the whole
                // list.
                if (!purchase.isAcknowledged()) {
                    if (ownsKnownSku) {
                        BillingClientHolder billingClientWrapper = handler.getClientWrapper();
                        AckExecutor executor = AckExecutor.DEFAULT;
                        billingClientWrapper.getClass();
                        // Counts the purchases that still wait for acknowledgement
                        int pendingCount;
                        // The count only feeds the log line. A negative value after an increment
                        // means int overflow, which throws.
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            pendingCount = 0;
                        } else {
                            pendingCount = 0;
                            for (Purchase pending : (Iterable<Purchase>) iterable) {
                                if (!pending.isAcknowledged() && ++pendingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        Log.i("BillingManager", "checkForAcknowledgements: " + pendingCount + " purchase(s) needs to be acknowledge");
                        // Maps each list index to an acknowledgement result that starts as false;
                        // putIfAbsent keeps any value already stored for that index.
                        HashMap results = new HashMap<>();
                        int index = 0;
                        for (Object element : iterable) {
                            int nextIndex = index + 1;
                            // A negative index means the counter wrapped past Integer.MAX_VALUE,
                            // so the run fails instead of using a bad key.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Purchase pending = (Purchase) element;
                            results.putIfAbsent(index, Boolean.FALSE);
                            if (!pending.isAcknowledged()) {
                                String token = pending.getPurchaseToken();
                                // A purchase without a token aborts the whole run with
                                // IllegalArgumentException, so later purchases in the list are not
                                // processed.
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                                params.purchaseToken = token;
                                // The callback receives the wrapper, the purchase, the shared
                                // result map and this purchase's index.
                                AcknowledgeCallback callback = new AcknowledgeCallback(billingClientWrapper, pending, results, index);
                                billingClientWrapper.billingClient.acknowledgePurchase(params.build(), callback);
                            } else {
                                // Purchases that are already acknowledged go to markAcknowledged
                                // with the same map and index and the default AckExecutor.
                                billingClientWrapper.markAcknowledged(pending, results, index, executor);
                            }
                            index = nextIndex;
                        }
                    } else {
                        // Without a known SKU no result map is kept; each unacknowledged purchase
                        // is acknowledged with its own PurchaseCallback.
                        BillingClientHolder billingClientWrapper = handler.getClientWrapper();
                        billingClientWrapper.getClass();
                        // Counts the purchases that still wait for acknowledgement
                        int pendingCount;
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            pendingCount = 0;
                        } else {
                            pendingCount = 0;
                            for (Purchase pending : (Iterable<Purchase>) iterable) {
                                if (!pending.isAcknowledged() && ++pendingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        Log.i("BillingManager", "checkForAcknowledgements: " + pendingCount + " purchase(s) needs to be acknowledge");
                        for (Purchase pending : (Iterable<Purchase>) iterable) {
                            if (!pending.isAcknowledged()) {
                                String token = pending.getPurchaseToken();
                                if (token == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                                params.purchaseToken = token;
                                PurchaseCallback callback = new PurchaseCallback(pending, 27);
                                billingClientWrapper.billingClient.acknowledgePurchase(params.build(), callback);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PurchaseAcknowledger(List list, BillingManager billingManager, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.purchases = list;
        this.handler = billingManager;
    }
}
