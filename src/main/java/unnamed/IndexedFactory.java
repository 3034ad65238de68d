/*
 * Kind 20 builds a TesseractManager keyed to the FloatingResultView Kotlin class. Any other kind
 * yields Unit, so an unknown kind raises no error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/** No-capture initializers of the OCR result card: 20 makes the card's logger. */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return new TesseractManager(Reflection.getOrCreateKotlinClass(FloatingResultView.class));
            default:
                return Unit.INSTANCE;
        }
    }
}
