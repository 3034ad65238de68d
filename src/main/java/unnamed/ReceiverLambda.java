package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Initializers that capture their receiver. 13 is the logger of a word-broken text view, named
 * after the receiver's class; the other kinds have no creator and give null.
 */
public final class ReceiverLambda implements Function0<Object> {
    public final Object receiver;
    public final int kind;

    public ReceiverLambda(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            return new TesseractManager(Reflection.getOrCreateKotlinClass(receiver.getClass()));
        }
        return null;
    }
}
