package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body, launched in the result view model's scope, that puts a reading on the card: its
 * text and word area, then the quick prompts and the improve notice. It has no suspension point.
 */
public final class ProcessCaptureBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FloatingResultViewModel viewModel;
    public final OcrResult capture;

    public ProcessCaptureBlock(FloatingResultViewModel viewModel, OcrResult capture, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.capture = capture;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessCaptureBlock(this.viewModel, this.capture, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessCaptureBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.showRecognized(this.capture);
        return Unit.INSTANCE;
    }
}
