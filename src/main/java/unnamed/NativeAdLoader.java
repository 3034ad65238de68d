/*
 * Runs as a coroutine body that builds and starts one native ad request through the Google Mobile
 * Ads AdLoader. The loaded native ad goes to a NativeAdLoadedHandler built around the rewarded-ad
 * callbacks. Lifecycle events go to a NativeAdEvents listener, which is given the container,
 * format config, enabled flag and context. The body never suspends. It returns Unit as soon as
 * loadAd has been called, so the ad result arrives later through those listeners rather than
 * through this coroutine.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import kotlin.Unit;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * All seven fields are captured once at construction and passed unchanged into every copy made
    * by create.
    */
   public final Context context;
   public final String adUnitId;
   public final RewardedAdListener callbacks;
   public final AdStateListener adListener;
   public final FrameLayout container;
   public final AdFormat adConfig;
   public final boolean enabled;

   public NativeAdLoader(Context context, String adUnitId, RewardedAdListener callbacks, AdStateListener adListener, FrameLayout container, AdFormat adConfig, boolean enabled, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.adUnitId = adUnitId;
      this.callbacks = callbacks;
      this.adListener = adListener;
      this.container = container;
      this.adConfig = adConfig;
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AdFormat config = this.adConfig;
      boolean isEnabled = this.enabled;
      return new NativeAdLoader(this.context, this.adUnitId, this.callbacks, this.adListener, this.container, config, isEnabled, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is only cast and is not stored; each invoke runs its own new instance.
      NativeAdLoader loader = (NativeAdLoader) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Runs the body directly on the caller's thread; as the body never suspends, the ad request
      // has been issued when this returns.
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if this body is resumed with a failed result, before any ad work
      // starts.
      ResultKt.throwOnFailure(result);
      String unitId = this.adUnitId;
      AdLoader.Builder builder = new AdLoader.Builder(this.context, unitId);
      RewardedAdListener adCallbacks = this.callbacks;
      NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(adCallbacks, 0);
      // Registers the native ad handler first, so loaded ads reach the callbacks through it.
      AdLoader.Builder nativeBuilder = builder.forNativeAd(loadedHandler);
      AdFormat config = this.adConfig;
      boolean isEnabled = this.enabled;
      RewardedAdListener listenerCallbacks = this.callbacks;
      AdStateListener stateListener = this.adListener;
      FrameLayout adContainer = this.container;
      Context adContext = this.context;
      NativeAdEvents adEvents = new NativeAdEvents(listenerCallbacks, stateListener, adContainer, adContext, config, isEnabled);
      // Attaches the listener that receives load, failure and click events for the same request.
      AdLoader.Builder listenerBuilder = nativeBuilder.withAdListener(adEvents);
      NativeAdOptions options = (new NativeAdOptions.Builder()).setAdChoicesPlacement(1).build();
      AdLoader adLoader = listenerBuilder.withNativeAdOptions(options).build();
      // Asserts that the builder returned a non-null loader before a request is sent with it.
      Checks.checkNotNullExpressionValue(adLoader, "build(...)");
      // Uses a default request with no extra targeting.
      AdRequest request = (new AdRequest.Builder()).build();
      adLoader.loadAd(request);
      return Unit.INSTANCE;
   }
}
