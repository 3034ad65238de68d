package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results of the result card's image work (kind 3: the image prepared by "improve"). On the main
 * thread, a prepared image replaces the card's captured one, so the prompts sent from the card
 * carry the clearer image; null (nothing could be prepared) keeps the captured one.
 */
public final class ResultCallback implements Function1 {
    public final FloatingResultView view;
    public final int kind;

    public ResultCallback(FloatingResultView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        final Bitmap improved = (Bitmap) value;
        ((Handler) ImageTasks.lazyState.getValue()).post(() -> {
            if (improved == null) {
                return;
            }
            if (view.capturedBitmap == null) {
                // the card was released meanwhile
                improved.recycle();
                return;
            }
            view.capturedBitmap = improved;
        });
        return Unit.INSTANCE;
    }
}
