/*
 * One adapter class serves many unrelated callback interfaces. The kind chosen at construction
 * names its role, and target holds the object that role works on. Each callback casts target to
 * the type it expects, so an instance must be used only through the interface its constructor
 * prepared it for, or the cast throws ClassCastException. Only the int constructor and onAdLoaded
 * branch on kind; every other method relies on the type of target alone. The Bundle getters read
 * the manifest meta-data loaded by the Context constructor, and registerHandler and onEvent share
 * target as the breadcrumb sink one sets and the other reads.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.HandlerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.google.gson.Gson;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.zalnovex.aianywhere.ui.dialogs.DialogSaleInAppPurchase;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ExceptionsKt;
import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CompletableDeferred;
import java.util.ArrayDeque;

public final class CallbackAdapter2 implements SessionSettingsSource, androidx.arch.core.util.Function, ConnectionFinder
    , retrofit2.CallAdapter, retrofit2.Callback, Continuation, BreadcrumbRegistrar, OnFailureListener, OnSuccessListener, ChatActionListener
    , BiddingTokenCallback, WindowLayoutListener, AnalyticsEventListener, RewardedAdListener, OnPurchaseListener {

    public static volatile CallbackAdapter2 instance;
    public final int kind;
    /**
     * The object each callback delegates to; its type depends on the role, and registerHandler may
     * replace it after construction.
     */
    public Object target;

    /**
     * Builds target for a numeric role: kind 9 gets an asynchronous Handler on the main looper,
     * kind 14 gets null, and any other kind gets an empty HashSet.
     */
    public CallbackAdapter2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9: {
                Looper mainLooper = Looper.getMainLooper();
                Handler createdHandler;
                // From API 28 HandlerCompat.createAsync gives the async handler directly; before
                // that, the three-argument Handler constructor is reached by reflection with async
                // set to true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    createdHandler = HandlerCompat.createAsync(mainLooper);
                } else {
                    Handler oldStyleHandler;
                    try {
                        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                                Looper.class, Handler.Callback.class, Boolean.TYPE);
                        Object[] args = new Object[] { mainLooper, null, Boolean.TRUE };
                        oldStyleHandler = constructor.newInstance(args);
                    } catch (IllegalAccessException | InstantiationException
                             | NoSuchMethodException e) {
                        // If that constructor cannot be found or called, an ordinary synchronous
                        // Handler on the main looper is used instead of failing.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean)"
                                + " constructor", e);
                        oldStyleHandler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor itself is unwrapped: runtime
                        // exceptions and errors pass through unchanged, and any other cause is
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                    createdHandler = oldStyleHandler;
                }
                this.target = createdHandler;
                return;
            }
            case 14: {
                this.target = null;
                return;
            }
            default: {
                this.target = new HashSet();
            }
        }
    }

    /**
     * Role 19 loads the application's manifest meta-data for the session getters. A missing
     * meta-data block becomes Bundle.EMPTY, so those getters see absent keys rather than a null
     * Bundle. Any exception, such as a failed package lookup, is rethrown unchecked.
     */
    public CallbackAdapter2(Context context) {
        try {
            this.kind = 19;
            Bundle ret = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            if (ret == null) {
                ret = Bundle.EMPTY;
            }
            this.target = ret;
        } catch (Throwable err) {
            throw rethrow(err);
        }
    }

    public CallbackAdapter2(Uri uri, ClipDescription desc, Uri u2) {
        this.kind = 18;
        // API 25 and later use PlatformInputContent; older levels keep the three values in an
        // ArgsHolder of kind 13.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new PlatformInputContent(uri, desc, u2);
        } else {
            ArgsHolder wrapper = new ArgsHolder(13, uri, desc, u2);
            this.target = wrapper;
        }
    }

    public CallbackAdapter2(AppLovinSdk sdk, AppLovinAdSize adSize, Context context) {
        this.kind = 2;
        this.target = new AppLovinAdView(sdk, adSize, context);
    }

    /**
     * Role 29: target is the layout backend whose callbacks list onLayoutChanged walks.
     */
    public CallbackAdapter2(LayoutBackend sessionInitiateListener) {
        this.kind = 29;
        Checks.checkNotNullParameter(sessionInitiateListener, "this$0");
        this.target = sessionInitiateListener;
    }

    /**
     * Sets only the kind. target stays null, which onEvent treats as no sink registered until
     * registerHandler sets one.
     */
    public CallbackAdapter2(int kind, boolean flag) {
        this.kind = kind;
    }

    public CallbackAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Serializes every bundle entry into a parameters object placed beside the event name; for
     * example a bundle {count=3} with event open gives {"name":"open","parameters":{"count":3}}. A
     * null value is left out, since JSONObject.put with null removes the key, and NaN or infinite
     * numbers raise JSONException.
     */
    public static String bundleToJson (Bundle bundle, String event) throws JSONException {
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            params.put(key, value);
        }
        JSONObject blObject = new JSONObject();
        blObject.put("name", event);
        blObject.put("parameters", params);
        return blObject.toString();
    }

    @Override
    public final Object updateSettings(kotlin.coroutines.Continuation completion) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        Void ignored = (Void) input;
        return this.target;
    }

    @Override
    public final Boolean getSessionEnabled() {
        // A missing key gives null rather than false.
        Bundle bundle = (Bundle)this.target;
        return bundle.containsKey("firebase_sessions_enabled")
                ? bundle.getBoolean("firebase_sessions_enabled")
                : null;
    }

    @Override
    public final PooledConnection find() {
        try {
            IOException ioException = null;
            while(true) {
                // Cancellation is checked before each attempt; once the call is canceled, the loop
                // throws IOException with the message Canceled.
                if (!((ActiveCall) ((ConnectionPlanner) this.target).call).canceled) {
                    try {
                        ConnectPlan taskOnExecutor = ((ConnectionPlanner) this.target).plan();
                        // A plan that is not ready connects in two stages: TCP first, then TLS and
                        // the rest only when the TCP step produced neither a follow-up plan nor a
                        // failure.
                        if (!taskOnExecutor.isReady()) {
                            ConnectOutcome nextRequest = taskOnExecutor.connectTcp();
                            if (nextRequest.nextPlan == null && nextRequest.failure == null) {
                                nextRequest = taskOnExecutor.connectTlsEtc();
                            }

                            ConnectPlan nextRequestActual = nextRequest.nextPlan;
                            Throwable nextRequestException = nextRequest.failure;
                            // A recorded failure is thrown here. If it is an IOException, the
                            // catch below treats it like any other connect failure; other
                            // throwables leave find through rethrow.
                            if (nextRequestException != null) {
                                throw nextRequestException;
                            }

                            // A follow-up plan is pushed to the front of deferredPlans, so the
                            // next pass tries it before older plans.
                            if (nextRequestActual != null) {
                                ((ArrayDeque) ((ConnectionPlanner) this.target).deferredPlans).addFirst(nextRequestActual);
                                continue;
                            }
                        }

                        return taskOnExecutor.handleSuccess();
                    } catch (IOException e) {
                        // The first IOException is kept as the one finally thrown, and later ones
                        // are attached to it as suppressed, so every failed attempt is reported
                        // together.
                        if (ioException == null) {
                            ioException = e;
                        } else {
                            ExceptionsKt.addSuppressed(ioException, e);
                        }

                        // If another route remains, the failure is absorbed and the loop goes on;
                        // otherwise the first IOException is thrown.
                        if (((ConnectionPlanner) this.target).hasNext(null)) {
                            continue;
                        }

                        throw ioException;
                    }
                }

                throw new IOException("Canceled");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final TimeSpan getSessionRestartTimeout() {
        Bundle bundle = (Bundle)this.target;
        Object timeout = null;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            long seconds = DurationKt.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
            timeout = new TimeSpan(seconds);
        }

        return (TimeSpan)timeout;
    }

    @Override
    public final Type responseType() {
        return (Type) target;
    }

    @Override
    public final void onRequestFailed() {
        ChatActivity activity = (ChatActivity)this.target;
        String msg = activity.getString(R.string.an_error_occurred_please_try_again_later);
        Checks.checkNotNullExpressionValue(msg, "getString(...)");
        Toast.makeText((Context)activity, (CharSequence)msg, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        Checks.checkParameterIsNotNull(call,"call");
        Checks.checkParameterIsNotNull(t,"t");
        ((CompletableDeferred)this.target).completeExceptionally(t);
    }

    @Override
    public final void onConfirm() {
        int defaultValue = ChatActivity.DEFAULT_VALUE;
        ((ChatActivity)this.target).confirmAction();
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = (Bundle)this.target;
        Object rate = null;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            double sRate = bundle.getDouble("firebase_sessions_sampling_rate");
            rate = sRate;
        }

        return (Double)rate;
    }

    @Override
    public final void onCancel() {
        int defaultValue = ChatActivity.DEFAULT_VALUE;
        ((ChatActivity)this.target).cancelAction();
    }

    @Override
    public final void registerHandler(EventBreadcrumbSink handler) {
        this.target = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public final void onLayoutChanged(Activity activity, LayoutInfoSnapshot layout) {
        Checks.checkNotNullParameter(activity,"activity");

        for (LayoutInfoListener obTask : (CopyOnWriteArrayList<LayoutInfoListener>) ((LayoutBackend)this.target).callbacks) {
            // Only listeners tied to the same activity are updated; each keeps the latest layout
            // and receives it on its own executor.
            if (Checks.areEqual(obTask.activity, activity)) {
                obTask.lastLayout = layout;
                SwitchTask switchTask = new SwitchTask(17, obTask, layout);
                obTask.executor.execute(switchTask);
            }
        }

    }

    @Override
    public final ConnectionPlanner getPlanner() {
        return (ConnectionPlanner) this.target;
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        EventBreadcrumbSink innerTarget = (EventBreadcrumbSink)target;
        if (innerTarget != null) {
            try {
                String jsResult = bundleToJson(bundle,name);
                String data = "$A$:" + jsResult;
                CrashCore crashlyticsCore = innerTarget.core;
                // getClass() here only forces a NullPointerException when core is null, before any
                // work is queued.
                crashlyticsCore.getClass();
                // The timestamp is relative to the core's startTime; for example an event 5000 ms
                // after start is written with 5000.
                long crashTime = System.currentTimeMillis() - crashlyticsCore.startTime;
                CrashController controller = crashlyticsCore.controller;
                controller.getClass();
                BreadcrumbWriteTask breadcrumb = new BreadcrumbWriteTask(controller, crashTime, data);
                // The write runs on the controller's task queue, not on the calling thread.
                controller.tasks.submit(breadcrumb);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Handles the result of the weekly flash-sale purchase on the sale dialog held in target.
     */
    public void onPurchaseResult(String message, boolean success) {
        Checks.checkNotNullParameter(message, "message");
        Checks.checkNotNullParameter("makeSubPurchase: " + success + " - " + message, "content");
        if (success) {
            DialogSaleInAppPurchase dialog = (DialogSaleInAppPurchase) this.target;
            ProductDetail product = null;
            // Takes the first product whose id is the flash-sale id; if the list has none, the
            // method ends with nothing saved.
            for (Object item : (Iterable) dialog.productDetailsList) {
                if (Checks.areEqual(((ProductDetail) item).productId, "com.zalnovex.aianywhere.weeklyflashsale")) {
                    product = (ProductDetail) item;
                    break;
                }
            }
            if (product != null) {
                // The purchase JSON and product id are saved on every successful result, before
                // the tracking check.
                dialog.getDiComponent().getPrefsManager().setPurchaseJson(new Gson().toJson(product));
                dialog.getDiComponent().getPrefsManager().setPurchasedProductId(product.productId);
                // Everything below, including setPremium, runs only while the stored tracking flag
                // is false.
                if (!dialog.getDiComponent().getPrefsManager().sharedPreferences.getBoolean("key_tracking_adjust_in_app", false)) {
                    dialog.getDiComponent().getPrefsManager().setAdjustInAppTracked(true);
                    // The tracking parameters reuse the product id as the purchase token and send
                    // fixed zero values for recharge point and user type.
                    TrackingParams params = new TrackingParams();
                    params.put("packageName", dialog.requireContext().getPackageName());
                    params.put("purchaseToken", product.productId);
                    params.put("productId", product.productId);
                    params.put("productName", product.productTitle);
                    params.put("rechargePoint", "0");
                    Context context = dialog.requireContext();
                    Checks.checkNotNullExpressionValue(context, "requireContext(...)");
                    params.put("keyhash", KeyHashProvider.getKeyHash(context));
                    params.put("adid", Adjust.getAdid());
                    params.put("userType", "0");
                    TrackingClient.sendPurchase(dialog.requireContext(), params);
                    Context purchaseContext = dialog.requireContext();
                    Checks.checkNotNullExpressionValue(purchaseContext, "requireContext(...)");
                    // The price goes on in millionths of the currency unit; the tracker scales it.
                    // Only the first pricing phase is used, so an empty list throws.
                    AnalyticsTrackerKt.trackInAppPurchase(purchaseContext, product.productId,
                            ((PricingPhase) product.pricingDetails.get(0)).priceAmountMicros,
                            ((PricingPhase) product.pricingDetails.get(0)).currencyCode);
                    if (Checks.areEqual(product.productId, "com.zalnovex.aianywhere.weeklyflashsale")) {
                        AnalyticsLogger.logEvent("adr_buy_weekly_flash_sale_success");
                        Context flashSaleContext = dialog.requireContext();
                        Checks.checkNotNullExpressionValue(flashSaleContext, "requireContext(...)");
                        AnalyticsTrackerKt.trackWeeklySalePurchase(flashSaleContext);
                    }
                    // The purchase is also attributed to the model provider currently selected in
                    // preferences; any other provider value logs nothing.
                    String provider = dialog.getDiComponent().getPrefsManager().getModelProvider();
                    if (Checks.areEqual(provider, "GOOGLE")) {
                        AnalyticsLogger.logEvent("adr_user_purchase_gemini");
                    } else if (Checks.areEqual(dialog.getDiComponent().getPrefsManager().getModelProvider(), "OPENAI")) {
                        AnalyticsLogger.logEvent("adr_user_purchase_chatgpt");
                    }
                    dialog.setPremium();
                    return;
                }
            }
            return;
        }
        // Every failure logs the generic error event; a user cancel or the billing-sheet exception
        // message also logs the by-user event.
        AnalyticsLogger.logEvent("adr_purchase_error_weekly_flash_sale");
        if (Checks.areEqual(message, "Cancelled by user")) {
            AnalyticsLogger.logEvent("adr_weekly_flash_sale_error_by_user");
        } else if (Checks.areEqual(message, "Exception Found, launching Google billing sheet")) {
            AnalyticsLogger.logEvent("adr_weekly_flash_sale_error_by_user");
        }
    }

    @Override
    public final void onAdClosed() {
        ChatActivity activity = (ChatActivity)this.target;
        activity.finish();
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 26: {
                TaskRunnable2 innerTarget = (TaskRunnable2) target;
                Map tempMap = ((AdStore)innerTarget.thirdArg).loadedAds;
                String unitId = ((AdSlot)innerTarget.secondArg).unitId;
                tempMap.put(unitId, (ErrorObservable) innerTarget.firstArg);
                break;
            }
            default: {
                TaskRunnable2 innerTarget = (TaskRunnable2) target;
                Map tempMap = ((AdStore)innerTarget.thirdArg).loadedAds;
                String unitId = ((AdSlot)innerTarget.secondArg).unitId;
                tempMap.put(unitId, (CompletionObservable) innerTarget.firstArg);
            }
        }
    }

    @Override
    public final void onBiddingTokenCollected(String token) {
        ((SignalCallbacks)this.target).onSuccess(token);
    }

    @Override
    public final void onFailure(Exception error) {
        Checks.checkNotNullParameter(error,"e");
        Object failure = ResultKt.createFailure(error);
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)this.target;
        continuation.resumeWith(failure);
    }

    @Override
    public final void onRewardedVideoCompleted() {
        ChatActivity activity = (ChatActivity)this.target;
        activity.finish();
    }

    @Override
    public final void onSuccess(Object value) {
        ((Function1)this.target).invoke(value);
    }

    @Override
    public final Object adapt(retrofit2.Call call) {
        CallFuture future = new CallFuture(call);
        call.enqueue(new ChatItemCallback(future, 10));
        return future;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Checks.checkParameterIsNotNull(call,"call");
        Checks.checkParameterIsNotNull(response,"response");
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                KotlinNullPointerException exception = new KotlinNullPointerException();
                Checks.sanitizeStackTrace(exception, Checks.class.getName());
                throw exception;
            }

            ((CompletableDeferred)this.target).complete(body);
        } else {
            ((CompletableDeferred)this.target).completeExceptionally(new retrofit2.HttpException(response));
        }
    }

    public final void removeChildAt(int index) {
        // Tells the RecyclerView the child is detached and stops its animation before removing it;
        // if index has no child, only removeViewAt runs.
        RecyclerView recyclerView = (RecyclerView)this.target;
        View child = recyclerView.getChildAt(index);
        if (child != null) {
            recyclerView.onChildDetachedFromWindow(child);
            child.clearAnimation();
        }

        recyclerView.removeViewAt(index);
    }

    @Override
    public final Object then(Task task) throws Exception {
        return ((Callable)this.target).call();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
