/*
 * Shows a time-limited sale dialog for the weekly flash-sale subscription and starts its Play
 * Billing purchase. On setup, initialize shows a loading animation, wires the dismiss buttons,
 * starts or reuses the billing connection through a lazily built BillingManager, and observes its
 * product list. When the weekly-flash-sale subscription with the weekly-plan plan arrives,
 * queryProduct$lambda$12 fills in the current and struck-through prices and only then enables the
 * buy controls through onClickUI. A tap on either buy control runs buyFlashSale, which checks
 * state, finds the matching offer and launches the billing flow. A countdown, measured from a
 * start time saved in preferences, runs while the view lives; onDestroyView and onDismiss cancel
 * it, and onDismiss also records the close time, clears the visibility flags and tears down the
 * billing connection and its jobs.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.SubscriptionOffer;
import kotlin.Unit;
import unnamed.LazyFactory;
import unnamed.PricingPhase;
import unnamed.SaleViewModel;
import unnamed.MultiCaseLambda;
import unnamed.SaleDialogLambda;
import unnamed.SaleDialogCompanion;
import unnamed.SetPremiumCoroutine;
import unnamed.ProductDetail;
import unnamed.RemoteConfigKeys;
import unnamed.DialogSaleInAppPurchaseBinding;
import unnamed.RunnableLambda;
import kotlin.text.StringsKt;
import unnamed.ConnectionListener;
import unnamed.ObservableValue;
import unnamed.ClassReferences;
import com.android.billingclient.api.ProductDetails;
import unnamed.BillingClientHolder;
import kotlin.Lazy;
import com.android.billingclient.api.BillingFlowParams;
import unnamed.BillingManager;
import kotlinx.coroutines.Job;
import unnamed.InitializeCallback;
import unnamed.ConnectionStateHolder;
import unnamed.AppConfigHolder;
import unnamed.CoroutineScopes;
import unnamed.Coroutines;
import unnamed.ClickBinder;
import unnamed.ConnectionState;
import unnamed.ObserverWrapper;
import androidx.lifecycle.LifecycleOwner;
import unnamed.CommonUtils;
import unnamed.AndroidUtils;
import kotlin.collections.CollectionsKt;
import unnamed.AnalyticsLogger;
import unnamed.ClickActionLambda;
import kotlinx.coroutines.Dispatchers;
import unnamed.LaunchCollectorContinuation;
import unnamed.CallbackAdapter2;
import unnamed.SaleCountDownTimer;

public final class DialogSaleInAppPurchase extends BaseDialogFragment<SaleViewModel, DialogSaleInAppPurchaseBinding> {
    public static final SaleDialogCompanion Companion = new SaleDialogCompanion();
    /**
     * Static, so it is shared by every instance in the process: inflateViewBinding sets it to true
     * and onDismiss sets it back to false.
     */
    public static boolean isDialogVisible;

    /**
     * Holds at most one running countdown. getSaleCountdown cancels the previous one before it
     * replaces it, and both teardown paths cancel it and set it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled by the product-list observer, which clears it before each copy, so every emission
     * replaces the contents instead of adding duplicates.
     */
    public final List<ProductDetail> productDetailsList = new ArrayList();
    /**
     * The manager is created on first access, and creating it calls requireContext. The first
     * access must therefore happen while the fragment is attached, as it does in initialize,
     * buyFlashSale and onDismiss.
     */
    private final Lazy billingManager$delegate = LazyFactory.create(new SaleDialogLambda(this, 0));

    public DialogSaleInAppPurchase() {
        super(ClassReferences.get(SaleViewModel.class));
    }

    /**
     * Builds the BillingManager from the fragment's context. requireContext throws
     * IllegalStateException if the fragment is not attached, so this only succeeds once the
     * fragment is attached.
     */
    private static final BillingManager billingManager_delegate$lambda$0(DialogSaleInAppPurchase this$0) {
        Context requireContext = this$0.requireContext();
        return new BillingManager(requireContext);
    }

    private final BillingManager getBillingManager() {
        return (BillingManager) this.billingManager$delegate.getValue();
    }

    /**
     * Works out how much of the sale window is left and starts a timer for that time. The start
     * time comes from preferences, so the window keeps running across dialog openings instead of
     * restarting each time.
     */
    private final void getSaleCountdown() {
        // A stored value of 0 means no sale start has been recorded yet.
        long startSale = getDiComponent().getPrefsManager().sharedPreferences.getLong("startSaleAHour", 0L);
        if (startSale == 0) {
            // On first showing, the sale starts now, and that time is saved so that later openings
            // measure from the same moment.
            startSale = System.currentTimeMillis();
            getDiComponent().getPrefsManager().setSaleStartTime(startSale);
        }
        // Milliseconds elapsed since the sale started: 0 on first showing, larger on later
        // openings.
        long distance = System.currentTimeMillis() - startSale;
        // Cancels any earlier timer so that two timers never tick for the same dialog.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Converts the remote-config window from minutes to milliseconds; for example, a value of
        // 30 gives 30 * 60 * 1000 = 1,800,000 ms.
        long countTime = RemoteConfigKeys.INSTANCE.getTimeSaleShowDialogMinute() * 60 * 1000;
        // Remaining time is the window minus the elapsed time. With a 1,800,000 ms window and a
        // sale started 600,000 ms ago, the timer gets 1,200,000 ms. Once the window has passed,
        // the value is zero or negative, and Android's CountDownTimer calls onFinish straight away
        // on start.
        this.countDownTimer = new SaleCountDownTimer(this, countTime - distance);
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
    }

    /**
     * Each public static method from here down to onWeekPlanClick forwards to the private helper
     * below that does the work. Note that both dismiss handlers close the dialog, and both buy
     * handlers start the same purchase.
     */
    public static BillingManager lazyBillingManager(DialogSaleInAppPurchase dialogSaleInAppPurchase) {
        return billingManager_delegate$lambda$0(dialogSaleInAppPurchase);
    }

    public static Unit onViewDialogClick() {
        return initialize$lambda$6$lambda$5();
    }

    public static Unit onViewRootClick() {
        return initialize$lambda$6$lambda$2();
    }

    public static void startSaleCountdown(DialogSaleInAppPurchase dialogSaleInAppPurchase) {
        initialize$lambda$1(dialogSaleInAppPurchase);
    }

    public static Unit onDismissClick(DialogSaleInAppPurchase dialogSaleInAppPurchase) {
        return initialize$lambda$6$lambda$3(dialogSaleInAppPurchase);
    }

    public static Unit onThanksClick(DialogSaleInAppPurchase dialogSaleInAppPurchase) {
        return initialize$lambda$6$lambda$4(dialogSaleInAppPurchase);
    }

    public static Unit onProductsQueried(DialogSaleInAppPurchase dialogSaleInAppPurchase, List productDetails) {
        return queryProduct$lambda$12(dialogSaleInAppPurchase, productDetails);
    }

    public static Unit onBuyClick(DialogSaleInAppPurchase dialogSaleInAppPurchase) {
        return onClickUI$lambda$15$lambda$13(dialogSaleInAppPurchase);
    }

    public static Unit onWeekPlanClick(DialogSaleInAppPurchase dialogSaleInAppPurchase) {
        return onClickUI$lambda$15$lambda$14(dialogSaleInAppPurchase);
    }

    /**
     * Starts or restarts the sale countdown from the saved start time.
     */
    private static final void initialize$lambda$1(DialogSaleInAppPurchase this$0) {
        this$0.getSaleCountdown();
    }

    private static final Unit initialize$lambda$6$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Closes the dialog, which leads to onDismiss and its cleanup of the timer and billing.
     */
    private static final Unit initialize$lambda$6$lambda$3(DialogSaleInAppPurchase this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$6$lambda$4(DialogSaleInAppPurchase this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$6$lambda$5() {
        return Unit.INSTANCE;
    }

    /**
     * The buy button and the weekly plan row, both wired in onClickUI, lead to the same purchase.
     */
    private static final Unit onClickUI$lambda$15$lambda$13(DialogSaleInAppPurchase this$0) {
        this$0.buyFlashSale();
        return Unit.INSTANCE;
    }

    private static final Unit onClickUI$lambda$15$lambda$14(DialogSaleInAppPurchase this$0) {
        this$0.buyFlashSale();
        return Unit.INSTANCE;
    }

    /**
     * Handles each product list emitted by the billing manager. It stores the list, then looks for
     * the subscription with id com.zalnovex.aianywhere.weeklyflashsale and plan weekly-plan, and
     * fills the price UI from it. Until such a product arrives, the loading animation stays and
     * the buy controls stay unbound.
     */
    private static final Unit queryProduct$lambda$12(DialogSaleInAppPurchase dialogSaleInAppPurchase, List productDetails) {
        dialogSaleInAppPurchase.productDetailsList.clear();
        List<ProductDetail> list = dialogSaleInAppPurchase.productDetailsList;
        // Throws if the emitted list is null, so a null emission never reaches the copy or the
        // loop below.
        CommonUtils.checkNotNull(productDetails);
        list.addAll((Collection) productDetails);
        for (ProductDetail pDetail : (List<ProductDetail>) productDetails) {
            // Products of type 1 do not change the UI. Only the other type, checked against the
            // subscription id and plan, fills the prices.
            if (pDetail.productType == 1) {
                String productId = pDetail.productId;
                if (!CommonUtils.areEqual(productId, "inapp_product_id_1")) {
                    CommonUtils.areEqual(productId, "inapp_product_id_2");
                }
            } else {
                String productId2 = pDetail.productId;
                if (CommonUtils.areEqual(productId2, "com.zalnovex.aianywhere.weeklyflashsale") && CommonUtils.areEqual(pDetail.planId, "weekly-plan")) {
                    Iterator phases1 = ((Iterable) pDetail.pricingDetails).iterator();
                    Object found1;
                    while (true) {
                        if (!phases1.hasNext()) {
                            found1 = null;
                            break;
                        }
                        found1 = phases1.next();
                        if (((PricingPhase) found1).recurrenceMode == 1) {
                            break;
                        }
                    }
                    PricingPhase ex = (PricingPhase) found1;
                    Iterator phases2 = ((Iterable) pDetail.pricingDetails).iterator();
                    Object found2;
                    while (true) {
                        if (!phases2.hasNext()) {
                            found2 = null;
                            break;
                        }
                        found2 = phases2.next();
                        if (((PricingPhase) found2).recurrenceMode == 2) {
                            break;
                        }
                    }
                    PricingPhase middle = (PricingPhase) found2;
                    Iterator phases3 = ((Iterable) pDetail.pricingDetails).iterator();
                    Object found3;
                    while (true) {
                        if (!phases3.hasNext()) {
                            found3 = null;
                            break;
                        }
                        found3 = phases3.next();
                        if (((PricingPhase) found3).recurrenceMode == 3) {
                            break;
                        }
                    }
                    PricingPhase target = (PricingPhase) found3;
                    // Everything that touches the views and the first pricing phase is guarded. If
                    // pricingDetails is empty, get(0) throws, the exception is printed, and the
                    // dialog keeps showing the loading state with the buy controls unbound.
                    try {
                        LottieAnimationView loading = dialogSaleInAppPurchase.getViewBinding().loading;
                        // Swaps the loading animation for the price block, the reverse of what
                        // initialize set up.
                        ClickBinder.hide(loading);
                        LinearLayout layoutTextPrice = dialogSaleInAppPurchase.getViewBinding().layoutTextPrice;
                        ClickBinder.show(layoutTextPrice);
                        // The current price is the formatted price of the first pricing phase,
                        // placed into the just_39_99 string.
                        dialogSaleInAppPurchase.getViewBinding().txtNowPrice.setText(dialogSaleInAppPurchase.getString(R.string.just_39_99, ((PricingPhase) pDetail.pricingDetails.get(0)).formattedPrice));
                        // Crossed-out reference price: 1.4 times the sale price
                        String price2 = String.valueOf(((PricingPhase) pDetail.pricingDetails.get(0)).priceAmountMicros * 1.4 / 1000000);
                        if (price2 == null) {
                            price2 = "0";
                        }
                        // The currency code is joined directly after the number with no space, for
                        // example "7.0USD", and the result is placed into the price_format string.
                        // initialize already gave this view a strike-through.
                        dialogSaleInAppPurchase.getViewBinding().tvRootPrice.setText(dialogSaleInAppPurchase.getString(R.string.price_format, price2 + ((PricingPhase) pDetail.pricingDetails.get(0)).currencyCode));
                        // The buy controls get their click handlers only here, after a valid price
                        // is shown. A purchase therefore cannot start before the product details
                        // have loaded.
                        dialogSaleInAppPurchase.onClickUI();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Records the premium state in preferences, shows the success string through
     * AndroidUtils.logThrottled15s, and then runs SetPremiumCoroutine on the default dispatcher
     * for the rest of the work.
     */
    public final void setPremium() {
        getDiComponent().getPrefsManager().setPremium(true);
        Context requireContext = requireContext();
        String string = getString(R.string.purchase_successful_you_have_become_our_premium_member);
        AndroidUtils.logThrottled15s(requireContext, string);
        Coroutines.launch(CoroutineScopes.of(Dispatchers.getDefault()), null, null, new SetPremiumCoroutine(this, null), 3);
    }

    /**
     * Starts the purchase of the weekly flash-sale subscription. Users who are already premium
     * only see a message. For everyone else, each failure is reported through the same purchase
     * callback with a message and false, and ConnectionStateHolder is set to the matching state.
     */
    private final void buyFlashSale() {
        if (getDiComponent().getPrefsManager().isPremium()) {
            Context requireContext = requireContext();
            String string = getString(R.string.you_are_already_a_premium_member);
            AndroidUtils.logThrottled30s(requireContext, string);
        } else {
            AnalyticsLogger.logEvent("open_popup_purchase_weekly_flash_sale");
            BillingManager billingManager = getBillingManager();
            FragmentActivity requireActivity = requireActivity();
            // The callback is stored on the manager before any check runs, so early failures and
            // the later billing result all go through the same callback.
            CallbackAdapter2 purchaseCallback = new CallbackAdapter2(this, 10);
            billingManager.purchaseCallback = purchaseCallback;
            BillingClientHolder clientHolder = (BillingClientHolder) billingManager.clientHolder.getValue();
            // Picks the first failing check in order: no activity, then an empty product id after
            // trimming, then a billing client that is not ready. If msg is null, all checks
            // passed.
            String msg = requireActivity == null ? "Activity reference is null" : StringsKt.trim("com.zalnovex.aianywhere.weeklyflashsale").toString().length() == 0 ? "InApp, Subs -> Product Id can't be empty" : !clientHolder.billingClient.isReady() ? "Billing is not ready, seems to be disconnected" : null;
            if (msg != null) {
                // Repeats the same order of checks as msg so that the state set here always
                // matches the chosen message.
                if (requireActivity == null) {
                    ConnectionStateHolder.setState(ConnectionState.ACTIVITY_REFERENCE_NOT_FOUND);
                } else if (StringsKt.trim("com.zalnovex.aianywhere.weeklyflashsale").toString().length() == 0) {
                    ConnectionStateHolder.setState(ConnectionState.CONSOLE_BUY_PRODUCT_EMPTY_ID);
                } else {
                    ConnectionStateHolder.setState(ConnectionState.CONNECTION_INVALID);
                }
                purchaseCallback.onPurchaseResult(msg, false);
            } else {
                // Searches a copy made by toList of the manager's subscription offers. It takes
                // the first offer whose product id is com.zalnovex.aianywhere.weeklyflashsale,
                // whose plan id is weekly-plan and whose product type is 2; objP is null if none
                // matches.
                Iterator offers = ((Iterable) CollectionsKt.toList(billingManager.subscriptionOffers)).iterator();
                Object objP;
                do {
                    if (!offers.hasNext()) {
                        objP = null;
                        break;
                    } else {
                        objP = offers.next();
                    }
                } while (!(CommonUtils.areEqual(((SubscriptionOffer) objP).productDetail.productId, "com.zalnovex.aianywhere.weeklyflashsale") && CommonUtils.areEqual(((SubscriptionOffer) objP).productDetail.planId, "weekly-plan") && ((SubscriptionOffer) objP).productDetail.productType == 2));
                SubscriptionOffer productConfig = (SubscriptionOffer) objP;
                // A matching offer with no offer details is handled the same way as no match at
                // all, because the billing flow needs the offer token taken from those details.
                if (productConfig == null || productConfig.offerDetails == null) {
                    ConnectionStateHolder.setState(ConnectionState.CONSOLE_PRODUCTS_SUB_NOT_EXIST);
                    purchaseCallback.onPurchaseResult("SUB -> No product has been found", false);
                } else {
                    CommonUtils.checkNotNull(requireActivity);
                    ProductDetails productDetails = productConfig.productDetails;
                    String offerToken = productConfig.offerDetails.getOfferToken();
                    Log.i("BillingManager", "launchFlow: Product Details about to be purchase: " + productDetails);
                    List paramsList;
                    // A null or empty token builds the product parameters without an offer token.
                    // Otherwise the token is attached so that Play bills the specific offer.
                    if (offerToken == null || offerToken.length() == 0) {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(productDetails);
                        paramsList = CollectionsKt.listOf(paramsBuilder.build());
                    } else {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(productDetails);
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        paramsBuilder.offerToken = offerToken;
                        paramsList = CollectionsKt.listOf(paramsBuilder.build());
                    }
                    BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                    // The builder receives a new ArrayList built from the single-entry parameter
                    // list.
                    flowParamsBuilder.productDetailsParamsList = new ArrayList<>(paramsList);
                    BillingFlowParams flowParams = flowParamsBuilder.build();
                    // Opens the Play purchase screen over the hosting activity. The purchase
                    // result comes back through the callback set earlier, not through this method.
                    billingManager.getBillingClient().launchBillingFlow(requireActivity, flowParams);
                    ConnectionStateHolder.setState(ConnectionState.LAUNCHING_FLOW_INVOCATION_SUCCESSFULLY);
                }
            }
        }
    }

    /**
     * Enables the buy button and binds the two purchase targets. It is called from the product
     * observer each time a matching product is shown, so each such emission binds both handlers
     * again.
     */
    private final void onClickUI() {
        final DialogSaleInAppPurchaseBinding viewBinding = getViewBinding();
        viewBinding.btnBuy.setEnabled(true);
        RelativeLayout btnBuy = viewBinding.btnBuy;
        ClickBinder.setOnClick(btnBuy, new SaleDialogLambda(this, 3));
        LinearLayout pKWeekPlanNoTrial = viewBinding.pKWeekPlanNoTrial;
        ClickBinder.setOnClick(pKWeekPlanNoTrial, new SaleDialogLambda(this, 4));
    }

    @Override
    public void initialize() {
        // Clears the show-sale flag in preferences as soon as the dialog sets itself up.
        getDiComponent().getPrefsManager().setShowSaleDialog(false);
        // Posts RunnableLambda(this, 21) to the main thread with a one-second delay.
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableLambda(this, 21), 1000L);
        final DialogSaleInAppPurchaseBinding viewBinding = getViewBinding();

        TextView textView = viewBinding.tvRootPrice;
        // ORs in the strike-through flag so that the price view keeps its other paint flags. Later
        // price text stays crossed out.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        LottieAnimationView loading = viewBinding.loading;
        // Starts in the loading state: the animation is visible and the price block is hidden
        // until the product observer swaps them.
        ClickBinder.show(loading);
        LinearLayout layoutTextPrice = viewBinding.layoutTextPrice;
        ClickBinder.hide(layoutTextPrice);

        ConstraintLayout viewRoot = viewBinding.viewRoot;
        ClickBinder.setOnClick(viewRoot, new ClickActionLambda(19));

        MaterialCardView btnDismiss = viewBinding.btnDismiss;
        ClickBinder.setOnClick(btnDismiss, new SaleDialogLambda(this, 1));

        TextView tvThanks = viewBinding.tvThanks;
        ClickBinder.setOnClick(tvThanks, new SaleDialogLambda(this, 2));

        MaterialCardView viewDialog = viewBinding.viewDialog;
        ClickBinder.setOnClick(viewDialog, new ClickActionLambda(20));
        // The only product id asked for during the connection: the weekly flash-sale subscription
        // that the observer and buyFlashSale look for.
        List productIdsSubs = CollectionsKt.listOf("com.zalnovex.aianywhere.weeklyflashsale");
        {
            BillingManager billingManager = getBillingManager();
            // The callback is stored on the manager, and the listener gets the callback, the
            // manager and the product ids, so whichever connection path runs below reports through
            // the same listener.
            InitializeCallback initializeCallback = new InitializeCallback(7);
            billingManager.initializeCallback = initializeCallback;
            ConnectionListener connection = new ConnectionListener(initializeCallback, billingManager, productIdsSubs);
            // ConnectionStateHolder.state is static, so this check sees attempts started by any
            // BillingManager in the process, not just this dialog's.
            ConnectionState currentState = ConnectionStateHolder.state;
            // If another attempt is still connecting, this one does not start a second connection.
            // It marks the state as in progress and reports failure to the listener.
            if (currentState == ConnectionState.CONNECTION_ESTABLISHING) {
                ConnectionStateHolder.setState(ConnectionState.CONNECTION_ESTABLISHING_IN_PROGRESS);
                BillingManager.notifyConnectionResult(connection, false, "An attempt to connect to Google Play Console is already in progress.");
            } else {
                ConnectionStateHolder.setState(ConnectionState.CONNECTION_ESTABLISHING);
                // A client that is already connected reports success at once. Otherwise the
                // connection runs in a coroutine on the default dispatcher, which keeps the main
                // thread free.
                if (billingManager.getBillingClient().isReady()) {
                    ConnectionStateHolder.setState(ConnectionState.CONNECTION_ALREADY_ESTABLISHED);
                    BillingManager.notifyConnectionResult(connection, true, "Already connected to Google Play Console");
                } else {
                    Coroutines.launch(CoroutineScopes.of(Dispatchers.getDefault()), null, null, new LaunchCollectorContinuation(billingManager, connection, null), 3);
                }
            }
        }
        // Registers the product observer after the connection step, so the price UI fills in
        // whenever the manager publishes products.
        queryProduct();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        super.onDestroyView();
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        // Runs on every close, whether from the dismiss button, the thanks text or a system
        // dismissal. It logs the hide event and resets both the app-wide and the class-wide
        // visibility flags.
        AnalyticsLogger.logEvent("adr_hide_dialog_sale");
        AppConfigHolder.saleDialogShowing = false;
        isDialogVisible = false;
        // The close time gates the next offer (MainActivity, BaseActivity, BaseFragment).
        getDiComponent().getPrefsManager().sharedPreferences.edit().putLong("key_lasttime_close_dialog_sale", System.currentTimeMillis()).apply();
        // The timer is cancelled here too, because a dismissal can come before onDestroyView.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = null;
        // Getting the manager here creates it if it did not exist yet. The steps then cancel the
        // manager's scope job, end the client connection only if it is ready, and cancel any
        // pending connection job.
        BillingManager billingManager = getBillingManager();
        billingManager.scopeJob.cancel(null);
        if (billingManager.getBillingClient().isReady()) {
            billingManager.getBillingClient().endConnection();
        }
        Job connectionJob = billingManager.connectionJob;
        if (connectionJob != null) {
            connectionJob.cancel(null);
        }
        // The base dismissal runs last, after all the cleanup above.
        super.onDismiss(dialog);
    }

    /**
     * Observes the manager's product list for the lifetime of the view, and each emission goes to
     * queryProduct$lambda$12. getViewLifecycleOwner throws if the fragment has no view, so this
     * must run after the binding is inflated.
     */
    public final void queryProduct() {
        ObservableValue<List<ProductDetail>> observableValue = getBillingManager().productDetailsData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MultiCaseLambda productObserver = new MultiCaseLambda(this, 6);
        observableValue.observe(viewLifecycleOwner, new ObserverWrapper(12, productObserver));
    }

    @Override
    public DialogSaleInAppPurchaseBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        AnalyticsLogger.logEvent("adr_show_dialog_sale");
        isDialogVisible = true;
        // The inflated root is not attached to the container, so the dialog's own window hosts it.
        View viewInflate = inflater.inflate(R.layout.dialog_sale_in_app_purchase, (ViewGroup) null, false);
        // i always holds the id of the view being looked up, so if a lookup fails, the exception
        // below names the missing view.
        int i = R.id.btnBuy;
        RelativeLayout btnBuy = (RelativeLayout) CommonUtils.findChildViewById(R.id.btnBuy, viewInflate);
        if (btnBuy != null) {
            i = R.id.btnDismiss;
            MaterialCardView btnDismiss = (MaterialCardView) CommonUtils.findChildViewById(R.id.btnDismiss, viewInflate);
            if (btnDismiss != null) {
                i = R.id.btnSignUp;
                // Some views are only checked for existence and are not kept in the binding, for
                // example btnSignUp, the two image views and several layouts.
                if (((AnimatedGradientTextView) CommonUtils.findChildViewById(R.id.btnSignUp, viewInflate)) != null) {
                    i = R.id.imageView10;
                    if (((ImageView) CommonUtils.findChildViewById(R.id.imageView10, viewInflate)) != null) {
                        i = R.id.imageView11;
                        if (((ImageView) CommonUtils.findChildViewById(R.id.imageView11, viewInflate)) != null) {
                            i = R.id.layoutRecoment;
                            if (((LinearLayout) CommonUtils.findChildViewById(R.id.layoutRecoment, viewInflate)) != null) {
                                i = R.id.layoutTextPrice;
                                LinearLayout layoutTextPrice = (LinearLayout) CommonUtils.findChildViewById(R.id.layoutTextPrice, viewInflate);
                                if (layoutTextPrice != null) {
                                    i = R.id.linearLayout;
                                    if (((LinearLayout) CommonUtils.findChildViewById(R.id.linearLayout, viewInflate)) != null) {
                                        i = R.id.linearLayout8;
                                        if (((LinearLayout) CommonUtils.findChildViewById(R.id.linearLayout8, viewInflate)) != null) {
                                            i = R.id.loading;
                                            LottieAnimationView loading = (LottieAnimationView) CommonUtils.findChildViewById(R.id.loading, viewInflate);
                                            if (loading != null) {
                                                i = R.id.nameWeekPlanNoTrial;
                                                if (((TextView) CommonUtils.findChildViewById(R.id.nameWeekPlanNoTrial, viewInflate)) != null) {
                                                    i = R.id.nameWeekPlanTrial;
                                                    if (((TextView) CommonUtils.findChildViewById(R.id.nameWeekPlanTrial, viewInflate)) != null) {
                                                        i = R.id.pKWeekPlanNoTrial;
                                                        LinearLayout pKWeekPlanNoTrial = (LinearLayout) CommonUtils.findChildViewById(R.id.pKWeekPlanNoTrial, viewInflate);
                                                        if (pKWeekPlanNoTrial != null) {
                                                            i = R.id.pKWeekPlanTrial;
                                                            if (((LinearLayout) CommonUtils.findChildViewById(R.id.pKWeekPlanTrial, viewInflate)) != null) {
                                                                i = R.id.pkWeeklyPlan;
                                                                if (((ConstraintLayout) CommonUtils.findChildViewById(R.id.pkWeeklyPlan, viewInflate)) != null) {
                                                                    i = R.id.priceWeekPlanTrial;
                                                                    if (((TextView) CommonUtils.findChildViewById(R.id.priceWeekPlanTrial, viewInflate)) != null) {
                                                                        i = R.id.tvBottom;
                                                                        if (((TextView) CommonUtils.findChildViewById(R.id.tvBottom, viewInflate)) != null) {
                                                                            i = R.id.tvRootPrice;
                                                                            TextView tvRootPrice = (TextView) CommonUtils.findChildViewById(R.id.tvRootPrice, viewInflate);
                                                                            if (tvRootPrice != null) {
                                                                                i = R.id.tvThanks;
                                                                                TextView tvThanks = (TextView) CommonUtils.findChildViewById(R.id.tvThanks, viewInflate);
                                                                                if (tvThanks != null) {
                                                                                    i = R.id.tvTimeCount;
                                                                                    TextView tvTimeCount = (TextView) CommonUtils.findChildViewById(R.id.tvTimeCount, viewInflate);
                                                                                    if (tvTimeCount != null) {
                                                                                        i = R.id.txtNowPrice;
                                                                                        TextView txtNowPrice = (TextView) CommonUtils.findChildViewById(R.id.txtNowPrice, viewInflate);
                                                                                        if (txtNowPrice != null) {
                                                                                            i = R.id.viewDialog;
                                                                                            MaterialCardView viewDialog = (MaterialCardView) CommonUtils.findChildViewById(R.id.viewDialog, viewInflate);
                                                                                            if (viewDialog != null) {
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                                                // The root ConstraintLayout is passed twice: once as
                                                                                                // the binding's root and once as viewRoot, which
                                                                                                // initialize gives its own click handler.
                                                                                                DialogSaleInAppPurchaseBinding binding = new DialogSaleInAppPurchaseBinding(constraintLayout, btnBuy, btnDismiss, layoutTextPrice, loading, pKWeekPlanNoTrial, tvRootPrice, tvThanks, tvTimeCount, txtNowPrice, viewDialog, constraintLayout);
                                                                                                return binding;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
