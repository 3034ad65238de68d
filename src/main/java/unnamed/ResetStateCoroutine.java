/*
 * Suspend lambda that resets a FloatingResultViewModel. invoke makes a fresh instance through
 * create, bound to the same view model, and runs its invokeSuspend with Unit at once.
 * invokeSuspend posts each reset value to the view model's fields in a single pass and returns
 * Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Rect;
import kotlin.Unit;

/**
 * Coroutine body that returns the view model's fields to their start values: isLoading and
 * recognitionVisible true, the other flags false, the texts null. It has no suspension point.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatingResultViewModel viewModel;

    public ResetStateCoroutine(FloatingResultViewModel floatingResultViewModel, Continuation continuation2) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, continuation2);
        this.viewModel = floatingResultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new object per call gives each run its own continuation, while the view model
        // reference is shared.
        return new ResetStateCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast and passed along, but the body does not read it.
        return ((ResetStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result rethrows its exception here, before any field is touched.
        ResultKt.throwOnFailure(obj);
        FloatingResultViewModel floatingResultViewModel = this.viewModel;
        // The detail is reset to DetailState.NONE with a new Rect, whose coordinates are all 0.
        floatingResultViewModel.detail.post(new ResultDetail(DetailState.NONE, new Rect()));
        floatingResultViewModel.isLoading.post(Boolean.TRUE);
        floatingResultViewModel.isTranslating.post(Boolean.FALSE);
        floatingResultViewModel.ocrText.post(null);
        floatingResultViewModel.translatedText.post(null);
        floatingResultViewModel.recognitionVisible.post(Boolean.TRUE);
        floatingResultViewModel.isSending.post(Boolean.FALSE);
        floatingResultViewModel.errorMessage.post(null);
        floatingResultViewModel.showNotification.post(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
