/*
 * Runs the premium subscription screen on Google Play Billing. initListeners builds the
 * BillingClient with purchaseListener and starts its connection, and onResume then queries owned
 * subscriptions each time the screen returns, so both steps need initListeners to have run first.
 * setupViews enables and wires the plan boxes, restore button, auto-renew switch and continue
 * button. launchPurchaseFlow finds the requested product in productDetailsList, keeps it in
 * selectedProductDetails and opens the Play purchase sheet, while acknowledgePurchase confirms a
 * purchase by its token. Back navigation sends premium users to a fresh MainActivity task.
 */
package com.zalnovex.aianywhere.ui.activities;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.android.billingclient.api.Purchase;
import com.zalnovex.aichat.chatbot.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityClickListener;
import unnamed.ActivityPremiumBinding;
import unnamed.AndroidUtils;
import unnamed.AnalyticsLogger;
import unnamed.BaseActivity;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import unnamed.BindingClickListener;
import androidx.viewbinding.ViewBinding;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.BindingRegistry;
import unnamed.ViewDataBinding;
import com.android.billingclient.api.ProductDetails;
import unnamed.ExtraBundle;
import unnamed.MultiCaseLambda;
import unnamed.NullChecks;
import unnamed.ObservableValue;
import unnamed.ObserverWrapper;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.PendingPurchasesParams;
import java.util.Collections;
import unnamed.ProductTypes;
import unnamed.PurchaseAckListener;
import unnamed.PurchaseListener;
import unnamed.SharedViewModel;
import unnamed.SwitchCheckListener;
import unnamed.TaskCallback;
import unnamed.ViewClickListener;

public final class SubcriptionActivity extends BaseActivity {
    /**
     * Built in initListeners; acknowledgePurchase, onResume and launchPurchaseFlow throw if it is
     * still null, so none of them may run before that.
     */
    public BillingClient billingClient;
    /**
     * Last product matched by launchPurchaseFlow; it stays set across calls and is the product
     * that method actually buys.
     */
    public ProductDetails selectedProductDetails;
    /**
     * Product details searched by id in launchPurchaseFlow; as a CopyOnWriteArrayList, each write
     * copies the backing array instead of changing it under a reader.
     */
    public CopyOnWriteArrayList<ProductDetails> productDetailsList = new CopyOnWriteArrayList<>();
    /**
     * launchPurchaseFlow returns at once while this is empty, whatever product id it is given.
     */
    public String yearlyProductId = "com.zalnovex.aianywhere.yearly";
    /**
     * Scratch state for pickLatestOfferCode; -1 lies below any price in micros, so the first
     * phase, even one priced at 0, always replaces it.
     */
    public long bestValue = -1L;
    public String bestValueCode = "";
    /**
     * Shared by the BillingClient for purchase updates; onResume creates a separate
     * PurchaseListener for each query instead of reusing this one.
     */
    public final PurchaseListener purchaseListener = new PurchaseListener(this);
    public boolean isReady = true;

    public static final int DEFAULT_INT = 0;

    public SubcriptionActivity() {
        super(ClassReferences.of(SharedViewModel.class));
    }

    // Same back handling as onBackPressed, callable from a static context.
    public static void handleBackPress(SubcriptionActivity activity) {
        if (activity.getDiComponent().getPrefsManager().isPremium()) {
            activity.getDiComponent().getPrefsManager().reset();
            AndroidUtils.startNewTaskWithExtras(activity, MainActivity.class, new ExtraBundle(29));
        } else {
            // superOnBackPressed exists because a static method cannot call super.onBackPressed
            // directly.
            activity.superOnBackPressed();
        }
    }

    @Override
    public final void initListeners() {
        // The builder needs pending purchases enabled for one-time products before build; updates
        // from the purchase sheet go to purchaseListener.
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.listener = purchaseListener;
        builder.pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        billingClient = builder.build();

        // startConnection returns at once; the setup outcome arrives later in TaskCallback.
        billingClient.startConnection(new TaskCallback(this));
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // An already acknowledged purchase is only logged as an error event and is not sent again.
        if (purchase.isAcknowledged()) {
            AnalyticsLogger.logEvent("adr_purchase_error");
        } else {
            BillingClient billingClient = this.billingClient;
            if (billingClient == null) {
                NullChecks.throwUninitialized("billingClient");
                throw null;
            }

            // Acknowledgement works by purchase token, so a missing token stops here with
            // IllegalArgumentException before any request is made.
            String purchaseToken = purchase.getPurchaseToken();
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
            params.purchaseToken = purchaseToken;

            // The result comes back asynchronously to PurchaseAckListener, which is handed both
            // the purchase and this activity.
            billingClient.acknowledgePurchase(params.build(), new PurchaseAckListener(20, purchase, this));
        }
    }

    @Override
    public final void initLayout() {
        // Only the back button and legal links are wired here; the plan and purchase controls are
        // wired later in setupViews.
        ActivityPremiumBinding binding = (ActivityPremiumBinding) getBinding();

        ImageView btnBack = binding.btnBack;
        NullChecks.checkExpression(btnBack, "btnBack");
        ClickBinder.setOnClick(btnBack, new ActivityClickListener(this,1));

        TextView btnTerms = binding.btnTerms;
        NullChecks.checkExpression(btnTerms, "btnTerms");
        ClickBinder.setOnClick(btnTerms, new ActivityClickListener(this,2));

        TextView btnPrivacy = binding.btnPrivacy;
        NullChecks.checkExpression(btnPrivacy, "btnPrivacy");
        ClickBinder.setOnClick(btnPrivacy, new ActivityClickListener(this, 3));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Loads the binding and mapper classes before inflating.
        int classId = ActivityPremiumBinding.CLASS_ID;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        // Inflated with no parent and attachToParent false, so the binding's root comes back
        // detached.
        ActivityPremiumBinding binding = (ActivityPremiumBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_premium, null, false, null);
        NullChecks.checkExpression(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onBackPressed() {
        // Premium users skip the normal back stack: the prefs manager is reset and MainActivity
        // starts as a new task; everyone else gets default back behaviour.
        if (getDiComponent().getPrefsManager().isPremium()) {
            getDiComponent().getPrefsManager().reset();
            AndroidUtils.startNewTaskWithExtras(this, MainActivity.class, new ExtraBundle(29));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Queries owned subscriptions (product type "subs") each time the activity resumes, and a
        // new PurchaseListener receives the result.
        BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            NullChecks.throwUninitialized("billingClient");
            throw null;
        } else {
            QueryPurchasesParams.Builder queryPurchasesParams = QueryPurchasesParams.newBuilder();
            queryPurchasesParams.productType = "subs";

            billingClient.queryPurchasesAsync(queryPurchasesParams.build(), new PurchaseListener(this));
        }
    }

    public final void setupViews() {
        ActivityPremiumBinding binding = (ActivityPremiumBinding) getBinding();
        ((SharedViewModel) getViewModel()).loadingState.setValue(Boolean.FALSE);

        // Local names do not match the views: btnRestore holds plan one, btnRestore1 plan four and
        // btnRestore2 the restore button.
        View btnRestore = binding.btnPlanOne;
        btnRestore.setEnabled(true);
        View viewMonthlyBox = binding.btnPlanTwo;
        viewMonthlyBox.setEnabled(true);
        View viewWeekBox = binding.btnPlanThree;
        viewWeekBox.setEnabled(true);
        View btnRestore1 = binding.btnPlanFour;
        btnRestore1.setEnabled(true);

        View btnRestore2 = binding.btnRestore;
        btnRestore2.setEnabled(true);

        Switch switchPremium = binding.switchAutoRenew;
        switchPremium.setEnabled(true);

        View btnContinue = binding.btnContinue;
        btnContinue.setEnabled(true);

        // Every listener gets the same binding; the four plan boxes share ViewClickListener and
        // differ only by the index 0 to 3.
        ClickBinder.setOnClick(btnRestore2, new BindingClickListener(binding,1));
        switchPremium.setOnCheckedChangeListener(new SwitchCheckListener(binding, this,1));
        ClickBinder.setOnClick(btnRestore, new ViewClickListener(binding, this, 0));
        ClickBinder.setOnClick(viewMonthlyBox, new ViewClickListener(binding, this, 1));
        ClickBinder.setOnClick(viewWeekBox, new ViewClickListener(binding, this, 2));
        ClickBinder.setOnClick(btnRestore1, new ViewClickListener(binding, this, 3));
        ClickBinder.setOnClick(btnContinue, new ActivityClickListener(this,0));
    }

    public final void launchPurchaseFlow(String productId) {
        // Guards on yearlyProductId rather than the productId argument, so any id is looked up as
        // long as that field is non-empty.
        if (NullChecks.isEqual(yearlyProductId, "")) {
            return;
        }

        int size = productDetailsList.size();
        // The first match wins and breaks the loop; with no match selectedProductDetails keeps its
        // earlier value, and on a first call that is still null, so the method returns below.
        for (int index = 0; index < size; ++index) {
            Object item = productDetailsList.get(index);
            NullChecks.checkNotNull(item);

            if (NullChecks.isEqual(((ProductDetails) item).getProductId(), productId)) {
                selectedProductDetails = productDetailsList.get(index);
                break;
            }
        }

        ProductDetails productDetails = selectedProductDetails;
        if (productDetails == null) {
            return;
        }

        String offerToken = null;
        // Subscriptions carry offer details and the first offer's token is used; products without
        // them leave offerToken null, and an empty offer list throws IndexOutOfBoundsException at
        // get(0).
        if (productDetails != null && productDetails.getSubscriptionOfferDetails() != null) {
            NullChecks.checkNotNull(productDetails);
            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
            NullChecks.checkNotNull(offers);
            ProductDetails.SubscriptionOfferDetails subscriptionDetails = offers.get(0);
            offerToken = subscriptionDetails.getOfferToken();
        }

        int productType;
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamList;
        // Both branches build a single ProductDetailsParams; only the subscription branch sets an
        // offer token, and an empty token is rejected with IllegalArgumentException.
        if (offerToken == null) {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            ProductDetails productDetails1 = this.selectedProductDetails;
            NullChecks.checkNotNull(productDetails1);
            productDetailsParamBuilder.setProductDetails(productDetails1);
            BillingFlowParams.ProductDetailsParams productDetailsParam = productDetailsParamBuilder.build();
            productType = ProductTypes.TYPE;
            productDetailsParamList = Collections.singletonList(productDetailsParam);
        } else {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();

            ProductDetails productDetails1 = this.selectedProductDetails;
            NullChecks.checkNotNull(productDetails1);
            productDetailsParamBuilder.setProductDetails(productDetails1);
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }

            productDetailsParamBuilder.offerToken = offerToken;

            BillingFlowParams.ProductDetailsParams productDetailsParam = productDetailsParamBuilder.build();
            productType = ProductTypes.TYPE;
            productDetailsParamList = Collections.singletonList(productDetailsParam);
        }

        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        flowParamsBuilder.productDetailsParamsList = new ArrayList<>(productDetailsParamList);

        BillingFlowParams flowParams = flowParamsBuilder.build();
        BillingClient client = this.billingClient;
        if (client == null) {
            NullChecks.throwUninitialized("billingClient");
            throw null;
        } else {
            // The BillingResult returned here is ignored; the purchase outcome arrives through the
            // listener set on the client.
            client.launchBillingFlow(this, flowParams);
        }
    }

    @Override
    public final void observeServiceState() {
        super.observeServiceState();

        // Observes loadingState with this activity passed as owner; setupViews is one place that
        // sets it to false.
        ObservableValue loadingAdsLiveData = ((SharedViewModel) this.getViewModel()).loadingState;
        MultiCaseLambda loadingWatcher = new MultiCaseLambda(this, 12);

        loadingAdsLiveData.observe(this, new ObserverWrapper(29, loadingWatcher));
    }

    // Returns the code of the phase with the highest value.
    public final String pickLatestOfferCode(ArrayList<ProductDetails.PricingPhase> phases) {
        // Both fields are reset first so a previous call's maximum cannot carry over, and strict >
        // keeps the first phase on ties. Example: phases at 0 and 4,990,000 micros return the
        // second phase's formatted price; an empty list returns "".
        bestValue = -1L;
        bestValueCode = "";

        Iterator<ProductDetails.PricingPhase> iterator = phases.iterator();
        while (iterator.hasNext()) {
            ProductDetails.PricingPhase phase = iterator.next();

            long microUnits = phase.getPriceAmountMicros();
            if (microUnits > bestValue) {
                bestValue = microUnits;
                bestValueCode = phase.getFormattedPrice();
            }
        }

        return bestValueCode;
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
