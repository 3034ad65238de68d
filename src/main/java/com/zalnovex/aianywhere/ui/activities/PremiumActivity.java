/*
 * Runs the subscription paywall on the Play Billing client. initListeners builds the BillingClient
 * with a PurchaseListener and then calls establishConnection, which counts attempts and does
 * nothing once isConnectionEstablished is set. Each resume re-queries subscription purchases if
 * the client is ready. launchPurchaseFlow opens checkout for chosen product details using the
 * first offer's token, and acknowledgePurchase confirms a purchase through PurchaseAckListener. On
 * first launch, back navigation sends the user to MainActivity in a new task instead of closing
 * the screen.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PurchaseAckListener;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import unnamed.ActivityPremiumBinding;
import unnamed.AndroidUtils;
import unnamed.AppViewModel;
import unnamed.BaseActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import com.android.billingclient.api.PendingPurchasesParams;
import unnamed.ErrorCallback;
import unnamed.EventBus;
import unnamed.ExtraBundle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KClassFactory;
import unnamed.MultiCaseLambda;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import com.android.billingclient.api.ProductDetails;
import unnamed.PremiumClickAction;
import com.android.billingclient.api.QueryPurchasesParams;
import java.util.Collections;
import unnamed.PurchaseListener;
import androidx.viewbinding.ViewBinding;

public final class PremiumActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean isReturnFromBeforeActivity;
    public BillingClient billingClient;
    /**
     * A false value is posted in initListeners before the billing client is built.
     */
    public final EventBus loadingState;
    /**
     * Starts empty and has no plan chosen at construction.
     */
    public String selectedPlanId;
    public boolean isFirstLoad;
    public ProductDetails selectedProductDetails;
    public final ArrayList productList;
    public volatile boolean isConnecting;
    /**
     * Once true, establishConnection returns at once without counting or connecting.
     */
    public boolean isConnectionEstablished;
    /**
     * Counts calls to establishConnection that get past the established check; it starts at 0, so
     * the first attempt is numbered 1.
     */
    public int connectionAttemptCount;

    public PremiumActivity() {
        super(KClassFactory.getOrCreateKotlinClass(AppViewModel.class));

        loadingState = new EventBus();
        selectedPlanId = "";
        isFirstLoad = true;

        productList = new ArrayList<>();
    }

    @Override
    public final void initLayout() {
        ActivityPremiumBinding binding = (ActivityPremiumBinding) getBinding();

        ImageView btnBack = binding.btnBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "btnBack");
        // The three click bindings differ only in the PremiumClickAction variant number: 1 back, 2
        // terms, 3 privacy.
        ClickBinder.setOnClick(btnBack, new PremiumClickAction(this, 1));
        TextView btnTerms = binding.btnTerms;
        Intrinsics.checkNotNullExpressionValue(btnTerms, "btnTerms");
        ClickBinder.setOnClick(btnTerms, new PremiumClickAction(this, 2));
        TextView btnPrivacy = binding.btnPrivacy;
        Intrinsics.checkNotNullExpressionValue(btnPrivacy, "btnPrivacy");
        ClickBinder.setOnClick(btnPrivacy, new PremiumClickAction(this, 3));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        ActivityPremiumBinding binding = (ActivityPremiumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_premium, null, false, null);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onBackPressed() {
        // On first launch, markMainOpened is recorded before MainActivity starts in a new task,
        // and the default back handling is skipped. onBackClick repeats the same branch for the
        // back button.
        if (getDiComponent().getPrefsManager().isFirstLaunch()) {

            getDiComponent().getPrefsManager().markMainOpened();
            AndroidUtils.startNewTaskWithExtras(this, MainActivity.class, new ExtraBundle(29));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();

        BillingClient instance = billingClient;
        String fieldName = "billingClient";
        // The null check acts like a late-initialised property: if billingClient has not been
        // assigned yet, this throws instead of continuing.
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException(fieldName);
            throw null;
        }
        boolean ready = instance.isReady();
        if (ready) {
            instance = billingClient;
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException(fieldName);
                throw null;
            }
            QueryPurchasesParams.Builder paramsBuilder = QueryPurchasesParams.newBuilder();
            // Only subscription purchases ("subs") are queried, and results go to a new
            // PurchaseListener, the same type the client was built with.
            paramsBuilder.productType = "subs";

            instance.queryPurchasesAsync(paramsBuilder.build(), new PurchaseListener(this));
        }
    }

    @Override
    public final void initData() {
        boolean returnBefore = getIntent().getBooleanExtra("is_return_before_activity", false);
        isReturnFromBeforeActivity = returnBefore;
        // The show-premium preference is cleared each time this screen's data is initialised.
        getDiComponent().getPrefsManager().setShowPremium(false);
    }

    @Override
    public final void initListeners() {
        ((AppViewModel) getViewModel()).serviceState.setValue(Boolean.TRUE);
        loadingState.post(Boolean.FALSE);

        BillingClient.Builder billingClientBuilder = BillingClient.newBuilder(this);

        // Pending purchases are enabled for one-time products on the builder before build() is
        // called.
        billingClientBuilder.pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();

        PurchaseListener purchaseListener = new PurchaseListener(this);

        billingClientBuilder.listener = purchaseListener;

        // The field must be assigned before establishConnection, which reads it and throws if it
        // is still null.
        billingClient = billingClientBuilder.build();
        establishConnection();
    }

    @Override
    public final void observeServiceState() {
        super.observeServiceState();
        ObservableValue serviceState = ((AppViewModel) getViewModel()).serviceState;
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda(this, 11);
        serviceState.observe(this, new ObserverWrapper(20, multiCaseLambda));
    }

    /**
     * Starts a billing connection and passes the setup result to ErrorCallback; repeat calls after
     * success are skipped through isConnectionEstablished.
     */
    public final void establishConnection() {
        if (isConnectionEstablished) {
            return;
        }
        // Example: the third call made before a connection is marked established sets the count to
        // 3.
        int attempt = connectionAttemptCount + 1;
        connectionAttemptCount = attempt;
        Intrinsics.checkNotNullParameter("establishConnection: countEstablishConnection: " + attempt, "content");
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        ErrorCallback errorCallback = new ErrorCallback(this);
        billingClient.startConnection(errorCallback);
    }

    public final void launchPurchaseFlow(ProductDetails source) {
        String offerToken;
        // Only the first subscription offer is used. A product with no offer list (null) gets no
        // offer token, which is the form used for one-time products.
        List offers = source.getSubscriptionOfferDetails();

        if (offers != null) {
            ProductDetails.SubscriptionOfferDetails firstOffer = (ProductDetails.SubscriptionOfferDetails) offers.get(0);
            offerToken = firstOffer.getOfferToken();
        } else {
            offerToken = null;
        }

        List<BillingFlowParams.ProductDetailsParams> immutableList;

        if (offerToken == null) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();

            paramsBuilder.setProductDetails(source);

            BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();
            immutableList = Collections.singletonList(productParams);
        } else {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();

            paramsBuilder.setProductDetails(source);

            // An empty offer token is rejected with IllegalArgumentException before it reaches the
            // builder.
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            paramsBuilder.offerToken = offerToken;

            BillingFlowParams.ProductDetailsParams productParams = paramsBuilder.build();

            immutableList = Collections.singletonList(productParams);
        }

        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();

        // The single-element list is copied into a mutable ArrayList for the flow builder.
        flowBuilder.productDetailsParamsList = new ArrayList<>(immutableList);

        BillingFlowParams params = flowBuilder.build();

        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        // The billing UI opens over this activity, and purchase updates reach the PurchaseListener
        // the client was built with.
        billingClient.launchBillingFlow(this, params);
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // Nothing is sent when purchase.d() returns true. Otherwise the token from purchase.c() is
        // required, and a null token throws IllegalArgumentException.
        if (!purchase.d()) {

            String token = purchase.c();

            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder();

            acknowledgePurchaseParams.purchaseToken = token;

            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            // The purchase and this activity both go into the callback, so the acknowledgement
            // result can be tied back to them.
            PurchaseAckListener acknowledgeCallback = new PurchaseAckListener(18, purchase, this);

            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), acknowledgeCallback);
        }
    }

    /**
     * Returns the formatted price of the most expensive pricing phase among the given offers.
     */
    public static String getHighestPriceFormatted(ArrayList phases) {
        // The price starts at -1.0, so the first phase is taken even when it is free (0 micros).
        // Only a strictly higher price replaces it, so ties keep the earlier phase, and empty
        // input returns "". Example: phases of 0, 4,990,000 and 49,990,000 micros become 0.0, 4.99
        // and 49.99, and the 49.99 phase's formatted price is returned.
        double currency = -1.0;
        String formattedPrice = "";
        Iterator iterator = phases.iterator();
        while (iterator.hasNext()) {
            List pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) iterator.next()).getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");

            for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) pricingPhaseList) {
                double price = pricingPhase.getPriceAmountMicros() / 1E06;

                if (price > currency) {
                    formattedPrice = pricingPhase.getFormattedPrice();
                    currency = price;
                }
            }
        }
        return formattedPrice;
    }

    /**
     * A static entry that takes the activity explicitly and mirrors onBackPressed. The
     * non-first-launch branch goes through superOnBackPressed so the first-launch check does not
     * run twice.
     */
    public static void onBackClick(PremiumActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getDiComponent().getPrefsManager().isFirstLaunch()) {
            activity.getDiComponent().getPrefsManager().markMainOpened();
            AndroidUtils.startNewTaskWithExtras(activity, MainActivity.class, new ExtraBundle(29));
        } else {
            activity.superOnBackPressed();
        }
    }

    /**
     * Calls the base class's onBackPressed directly; calling the override instead would repeat the
     * first-launch check.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** The weekly-sale plan's details, once the product query has answered (SwitchTask 10). */
    public ProductDetails weeklySaleProduct;
    /** Whether the weekly plan offers a free trial phase (set when the prices arrive). */
    public boolean isUserCanTrialWeek;
}
