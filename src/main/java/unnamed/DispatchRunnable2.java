/*
 * Packs one deferred call into a Runnable: a type code picks which of many unrelated callbacks
 * run() performs, and three untyped slots carry its receiver and arguments. Each case casts
 * target, firstArg and secondArg to the types it expects, so whoever builds an instance must pair
 * a type with matching objects, or run() fails with a ClassCastException. Type codes 0 to 28 each
 * have their own case, and any other value falls to the default branch. Being a Runnable, an
 * instance can be handed to an executor or handler, and its four fields are final.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Logger;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.zalnovex.aianywhere.ui.activities.ChatActivity;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.skydoves.androidveil.VeilLayout;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the case in run(); the four-argument constructor stores it as given, while the
     * three-argument one fixes it at 1.
     */
    public final int type;
    /**
     * Usually the receiver of the dispatched call, but not always: in case 13 it is a String, and
     * in case 25 it is the child view to mask.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Shortcut for type 1. The listener goes into firstArg and the error into secondArg, matching
     * the order case 1 reads them in rather than the parameter order.
     */
    public DispatchRunnable2(AppLovinAdServiceImpl target, AppLovinError error,
                             AppLovinAdLoadListener listener) {
        this.type = 1;
        this.target = target;
        this.firstArg = listener;
        this.secondArg = error;
    }

    /**
     * General form. Nothing here ties type to the classes of the three objects, so a mismatch only
     * shows up when run() casts them.
     */
    public DispatchRunnable2(int type, Object target, Object firstArg, Object secondArg) {
        this.type = type;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.type) {
            case 0:
                // Cases 0 and 1 share a slot layout: the ad or error is in secondArg and the
                // listener is in firstArg.
                AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.target, (AppLovinAd) this.secondArg, (AppLovinAdLoadListener) this.firstArg);
                return;
            case 1:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.target, (AppLovinError) this.secondArg, (AppLovinAdLoadListener) this.firstArg);
                return;
            case 2:
                FileRequestHandler.onRequestResult((FileRequestHandler) this.target, (FileResultCallback) this.firstArg, (FileRequest) this.secondArg);
                return;
            case 3:
                int i = ChatActivity.DEFAULT_VALUE;
                ConversationScope binding = (ConversationScope) this.target;
                // Case 3 sends the typed chat message. The captured binding, activity and message
                // holder are null-checked first, then the message list is shown and the typing
                // guide hidden before the send.
                Checks.checkNotNullParameter(binding, "$this_apply");
                ChatActivity chatActivity = (ChatActivity) this.firstArg;
                Checks.checkNotNullParameter(chatActivity, "this$0");
                ObjectHolder objectHolder = (ObjectHolder) this.secondArg;
                Checks.checkNotNullParameter(objectHolder, "$messageContent");
                RecyclerView chatMessageList = binding.rcvChatMessage;
                Checks.checkNotNullExpressionValue(chatMessageList, "rcvChatMessage");
                AndroidUtils.setVisible(chatMessageList);
                RecyclerView typingGuideList = binding.rcvTypingGuide;
                Checks.checkNotNullExpressionValue(typingGuideList, "rcvTypingGuide");
                AndroidUtils.setGone(typingGuideList);
                // RESULT_OK with an empty Intent is set before sendMessage runs, so the result is
                // already recorded even if the send throws.
                chatActivity.setResult(Activity.RESULT_OK, new Intent());
                MessageDao.sendMessage(chatActivity.getDiComponent().getMessageDao(), (String) objectHolder.value, "", chatActivity.promptId, true, null, 16);
                // The input box is cleared only after sendMessage returns, so an exception from
                // the send leaves the typed text in place.
                binding.edtChat.setText("");
                return;
            // Hands a string key and a DataEntry to a BiConsumer; neither is null-checked, so a
            // null in either slot passes straight through to accept.
            case 4:
                ((BiConsumer) this.target).accept((String) this.firstArg,
                        (DataEntry) this.secondArg);
                return;
            case 5:
                // Cases 5 and 6 use different slot orders: the failure path takes the throwable
                // and then the call, while the response path takes the call and then the response.
                CallListenerDispatch.deliverFailure((retrofit2.Callback) this.target, (Throwable) this.firstArg, (retrofit2.Call) this.secondArg);
                return;
            case 6:
                CallListenerDispatch.deliverResponse((retrofit2.Callback) this.target, (retrofit2.Call) this.firstArg, (retrofit2.Response) this.secondArg);
                return;
            case 7:
                // Cases 7 and 8 forward a retrofit result to the callback in firstArg, passing the
                // relay's wrapping call rather than its delegate, so the callback sees the same
                // call object it was registered on.
                final ExecutorCall call = (ExecutorCall) ((CallbackRelay) this.target).call;

                // If the delegate was canceled before this ran, the result becomes an
                // IOException("Canceled") failure, so in this case a canceled call does not reach
                // onResponse.
                if (call.delegate.isCanceled()) {
                    ((retrofit2.Callback) this.firstArg)
                            .onFailure(call, new IOException("Canceled"));
                } else {
                    ((retrofit2.Callback) this.firstArg)
                            .onResponse(call, (retrofit2.Response) this.secondArg);
                }
                return;
            case 8:
                // Failures are forwarded as they are, with no cancellation check.
                final ExecutorCall failedCall = (ExecutorCall) ((CallbackRelay) this.target).call;

                ((retrofit2.Callback) this.firstArg)
                        .onFailure(failedCall, (Throwable) this.secondArg);
                return;
            case 9:
                TransitionSupport impl = (TransitionSupport) this.target;
                Rect rect = (Rect) this.secondArg;
                Checks.checkNotNullParameter(impl, "$impl");
                Checks.checkNotNullParameter(rect, "$lastInEpicenterRect");
                // Writes the view's on-screen bounds into the Rect in secondArg, changing that
                // Rect in place.
                TransitionSupport.getBoundsOnScreen(rect, (View) this.firstArg);
                return;
            case 10:
                androidx.fragment.app.f controller = (androidx.fragment.app.f) this.target;
                androidx.fragment.app.d animationInfo = (androidx.fragment.app.d) this.secondArg;
                Checks.checkNotNullParameter(controller, "this$0");
                Checks.checkNotNullParameter(animationInfo, "$animationInfo");
                controller.a.endViewTransition((View) this.firstArg);
                animationInfo.a();
                return;
            case 11:
                final EmojiFontLoader fontLoader = (EmojiFontLoader) this.target;
                final EmojiCompat.MetadataRepoLoaderCallback event2 = (EmojiCompat.MetadataRepoLoaderCallback) this.firstArg;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.secondArg;

                // Case 11 loads the emoji font metadata on the given pool. Any failure, including
                // a missing font provider, is reported to the callback and the pool is shut down,
                // so the pool is not left running after an error.
                try {
                    final FontEmojiConfig config = EmojiConfigFactory.create(
                            fontLoader.context);

                    // A null config means no font provider was found; throwing here sends that
                    // case into the same catch as every other failure.
                    if (config == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    final FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;

                    final Object lock = metadataLoader.lock;
                    // The executor is assigned under the loader's lock, and before load is called,
                    // so the pool is already in place when loading starts.
                    synchronized (lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }

                    ((FontMetadataLoader) config.metadataLoader).load(new LoaderCallbackWrapper(event2, threadPoolExecutor));
                } catch (Throwable t) {
                    event2.onFailed(t);
                    threadPoolExecutor.shutdown();
                }

                return;
            case 12:
                final Intent intent = (Intent) this.firstArg;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;

                final IntentProcessor intentProcessor = (IntentProcessor) this.target;
                intentProcessor.getClass();
                try {
                    // The finally completes the task with null even if processIntent throws, so
                    // anyone waiting on the task is released; the exception itself still
                    // propagates out of run().
                    intentProcessor.processIntent(intent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            case 13:
                // Here target holds a String, not the receiver; the notifier comes in firstArg and
                // the listener in secondArg.
                AdLoadNotifier.notifyResult((String) this.target, (AdLoadNotifier) this.firstArg, (AdResultListener) this.secondArg);
                return;
            case 14:
                ObjectHolder billingClientWrapper = (ObjectHolder) this.target;
                BillingLibraryVersion billingClientVersion = (BillingLibraryVersion) this.firstArg;
                Context context = (Context) this.secondArg;
                // Cases 14 to 16 share a guard: if SdkSafetyGuard reports the class as crashing,
                // the case does nothing, and any throwable inside is handed to handleThrowable
                // instead of escaping run().
                if (!SdkSafetyGuard.isObjectCrashing(InAppPurchaseLogger.class)) {
                    try {
                        // The holder's value is cast to BillingClientWrapper and asked for
                        // subscription purchase history, with a new PurchaseLoggingTask built from
                        // the version and context receiving the result.
                        Checks.checkNotNullParameter(billingClientWrapper, "$billingClientWrapper");
                        Checks.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Checks.checkNotNullParameter(context, "$context");
                        ((BillingClientWrapper) billingClientWrapper.value).queryPurchaseHistory(PurchaseProductType.SUBS, new PurchaseLoggingTask(billingClientVersion, context, 1));
                    } catch (Throwable t) {
                        SdkSafetyGuard.handleThrowable(InAppPurchaseLogger.class, t);
                    }
                }
                return;
            case 15:
                BillingClientProxy billingClientProxy = (BillingClientProxy) this.target;
                PurchaseProductType productType = (PurchaseProductType) this.firstArg;
                Runnable completionHandler = (Runnable) this.secondArg;
                if (!SdkSafetyGuard.isObjectCrashing(BillingClientProxy.class)) {
                    try {
                        Checks.checkNotNullParameter(billingClientProxy, "this$0");
                    } catch (Throwable t) {
                        SdkSafetyGuard.handleThrowable(BillingClientProxy.class, t);
                        return;
                    }
                    // listenerClass is read outside the second try; by this point the proxy has
                    // passed its null check.
                    Class<?> listenerClass = billingClientProxy.listenerClass;
                    try {
                        Checks.checkNotNullParameter(productType, "$productType");
                        Checks.checkNotNullParameter(completionHandler, "$completionHandler");
                        // A dynamic proxy implements the listener interface that is held only as a
                        // Class object. PurchaseHistoryListenerHandler receives every call made on
                        // it, together with the product type and completion handler.
                        Object listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new PurchaseHistoryListenerHandler(billingClientProxy, productType, completionHandler));
                        Class<?> clientClass = billingClientProxy.clientClass;
                        Method queryMethod = billingClientProxy.queryMethod;
                        // client stays null if the proxy object itself is flagged as crashing or
                        // if reading the field throws; the reflective query is still made with
                        // that null receiver.
                        Object client = null;
                        if (!SdkSafetyGuard.isObjectCrashing(billingClientProxy)) {
                            try {
                                client = billingClientProxy.client;
                            } catch (Throwable t) {
                                SdkSafetyGuard.handleThrowable(billingClientProxy, t);
                            }
                        }
                        // queryMethod is invoked on client with two arguments: the product type's
                        // type string and the listener proxy.
                        ReflectionUtils.invokeMethod(clientClass, client, queryMethod, productType.type, listenerProxy);
                        return;
                    } catch (Throwable t) {
                        SdkSafetyGuard.handleThrowable(BillingClientProxy.class, t);
                        return;
                    }
                }
                return;
            case 16:
                BillingClientProxyV2 proxyV2 = (BillingClientProxyV2) this.target;
                PurchaseProductType queriedType = (PurchaseProductType) this.firstArg;
                Runnable doneHandler = (Runnable) this.secondArg;
                if (SdkSafetyGuard.isObjectCrashing(BillingClientProxyV2.class)) {
                    return;
                }
                try {
                    Checks.checkNotNullParameter(proxyV2, "this$0");
                } catch (Throwable t) {
                    SdkSafetyGuard.handleThrowable(BillingClientProxyV2.class, t);
                    return;
                }
                Class<?> listenerType = proxyV2.listenerClass;
                try {
                    Checks.checkNotNullParameter(queriedType, "$productType");
                    Checks.checkNotNullParameter(doneHandler, "$completionHandler");
                    // Works like case 15, except that the handler receives the type and completion
                    // handler bundled in an Object array, and the query takes a built params
                    // object instead of the bare type string.
                    Object listenerInstance = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[]{listenerType}, new ProductQueryListenerHandler(proxyV2, new Object[]{queriedType, doneHandler}));
                    Class<?> clientType = proxyV2.clientClass;
                    Method queryMethodV2 = proxyV2.queryMethod;
                    Object clientInstance = null;
                    if (!SdkSafetyGuard.isObjectCrashing(proxyV2)) {
                        try {
                            clientInstance = proxyV2.client;
                        } catch (Throwable t) {
                            SdkSafetyGuard.handleThrowable(proxyV2, t);
                        }
                    }
                    Class<?> builderClass = proxyV2.paramsBuilderClass;
                    // queryParams stays null when the proxy is flagged as crashing or the builder
                    // chain throws, and the query then runs with null params.
                    Object queryParams = null;
                    if (!SdkSafetyGuard.isObjectCrashing(proxyV2)) {
                        try {
                            // newBuilder() -> setProductType(type) -> build()
                            queryParams = ReflectionUtils.invokeMethod(builderClass, ReflectionUtils.invokeMethod(builderClass, ReflectionUtils.invokeMethod(proxyV2.paramsClass, null, proxyV2.newBuilderMethod), proxyV2.setProductTypeMethod, queriedType.type), proxyV2.buildMethod);
                        } catch (Throwable t) {
                            SdkSafetyGuard.handleThrowable(proxyV2, t);
                        }
                    }
                    ReflectionUtils.invokeMethod(clientType, clientInstance, queryMethodV2, queryParams, listenerInstance);
                    return;
                } catch (Throwable t) {
                    SdkSafetyGuard.handleThrowable(BillingClientProxyV2.class, t);
                    return;
                }
            case 17:
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.firstArg, (String) this.secondArg);
                return;
            case 18:
                MaxAdViewImpl.c((MaxAdViewImpl) this.target, (com.applovin.impl.mediation.ads.a.a_2) this.firstArg, (com.applovin.impl.mediation.d.b) this.secondArg);
                return;
            case 19:
                FileTransfers.onFileMoved((File) this.target, (File) this.firstArg, (File) this.secondArg);
                return;
            case 20:
                FileTransfers.onFileSaved((FileStore) this.target, (FileResultCallback) this.firstArg, (File) this.secondArg);
                return;
            case 21:
                WorkProcessor workProcessor = (WorkProcessor) this.target;
                Future future = (ListenableFuture) this.firstArg;
                WorkRunner workRunner = (WorkRunner) this.secondArg;
                workProcessor.getClass();
                // Starts as true, so an interrupted or failed future still reports reschedule =
                // true to the listeners.
                boolean reschedule = true;
                try {
                    // get() blocks if the future is not yet done. An InterruptedException or
                    // ExecutionException is swallowed and leaves reschedule at its default.
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (workProcessor.lock) {
                    WorkIdentifier workId = WorkSpecs.toWorkGenerationalId(workRunner.workSpec);
                    String workSpecId = workId.workSpecId;
                    // The runner is removed only if it is still the one registered for this id, so
                    // a newer runner already registered under the same work spec id is left in
                    // place.
                    if (workProcessor.findWorkRunner(workSpecId) == workRunner) {
                        workProcessor.removeWorkRunner(workSpecId);
                    }
                    Logger logger = Logger.get();
                    String message = String.valueOf(WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    logger.debug(WorkProcessor.TAG, message);
                    // Listeners are called while workProcessor.lock is held, so a listener that
                    // waits on another thread trying to take that lock would deadlock.
                    ArrayList<WorkCompletionListener> listeners = (ArrayList<WorkCompletionListener>) workProcessor.executionListeners;
                    for (WorkCompletionListener listener : listeners) {
                        listener.onExecuted(workId, reschedule);
                    }
                }
                return;
            case 22:
                UnityAds.UnityAdsInitializationError initializationError = (UnityAds.UnityAdsInitializationError) this.firstArg;
                String errorMessage = (String) this.secondArg;
                SdkProperties.a((IUnityAdsInitializationListener) this.target, initializationError, errorMessage);
                return;
            case 23:
                KeyValueReporter.report((KeyValueReporter) this.target, (String) this.firstArg, (String) this.secondArg);
                return;
            case 24:
                Callable callable = (Callable) this.target;
                Executor executor = (Executor) this.firstArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
                // Runs the callable to get a Task and forwards its outcome into completionSource
                // through TaskResultForwarder on the given executor. If call() throws, or returns
                // null or a non-Task, the resulting exception fails completionSource instead.
                try {
                    ((Task) callable.call()).continueWith(executor, new TaskResultForwarder(2, completionSource));
                } catch (Exception e) {
                    completionSource.setException(e);
                }
                return;
            case 25:
                // Case 25 lays one placeholder view over a single child. target is the child,
                // firstArg is the VeilLayout, and secondArg is the child's direct parent.
                VeilLayout veilLayout = (VeilLayout) this.firstArg;
                Checks.checkNotNullParameter(veilLayout, "this$0");
                ViewGroup viewGroup = (ViewGroup) this.secondArg;
                Checks.checkNotNullParameter(viewGroup, "$parent");
                View childAt = (View) this.target;
                // A nested group is not covered itself: its own children are masked instead, and
                // only leaf views get a placeholder.
                if (childAt instanceof ViewGroup) {
                    VeilMasks.addMaskElements(veilLayout, (ViewGroup) childAt);
                    return;
                }
                // Walks up from the parent until it reaches the VeilLayout or something that is
                // not a ViewGroup. It adds the X and Y of each ancestor whose layout params carry
                // margins, which turns the child's position into one relative to the veil;
                // ancestors without margin params add nothing.
                ViewParent parent = viewGroup.getParent();
                float x = 0.0f;
                float y = 0.0f;
                while (!(parent instanceof VeilLayout) && (parent instanceof ViewGroup)) {
                    ViewGroup viewGroup2 = (ViewGroup) parent;
                    if (viewGroup2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        x += viewGroup2.getX();
                        y += viewGroup2.getY();
                    }
                    parent = viewGroup2.getParent();
                }
                Checks.checkNotNull(childAt);

                View view = new View(veilLayout.getContext());
                // The placeholder copies the child's current width and height, so a child that has
                // not been laid out yet yields a 0 by 0 placeholder.
                view.setLayoutParams(new FrameLayout.LayoutParams(childAt.getWidth(), childAt.getHeight()));
                // Example: a child at x 10, in a parent at x 20, inside one margin-bearing
                // ancestor at x 5, gives a placeholder at 10 + (20 + 5) = 35.
                view.setX(childAt.getX() + (viewGroup.getX() + x));
                view.setY(childAt.getY() + (viewGroup.getY() + y));
                view.setBackgroundColor(VeilMasks.baseColor(veilLayout));
                // A drawable set on the veil takes precedence; otherwise a dark-gray rounded
                // rectangle using the veil's radius is built. Either one replaces the base color
                // set just above.
                Drawable drawable = veilLayout.getDrawable();
                if (drawable == null) {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.DKGRAY);
                    gradientDrawable.setCornerRadius(veilLayout.getRadius());
                    drawable = gradientDrawable;
                }
                view.setBackground(drawable);
                // Placeholders are added to the shimmer container, not to the original parent, so the real child stays
                // untouched.
                veilLayout.getShimmerContainer().addView(view);
                return;
            case 26:
                WebView.a((WebView) this.target, (String) this.firstArg, (ValueCallback) this.secondArg);
                return;
            case 27:
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) this.target, (String) this.firstArg, (String) this.secondArg);
                return;
            case 28:
                com.inmobi.ads.controllers.a.a((com.inmobi.ads.controllers.a) this.target, (Function0) this.firstArg, (AdResultListener) this.secondArg);
                return;
            default:
                // Any type not listed above, including negative values, lands here.
                com.applovin.impl.a7.a.b((com.applovin.impl.a7.a) this.target, (com.applovin.impl.a7) this.firstArg, (Exception) this.secondArg);
                return;
        }
    }
}
