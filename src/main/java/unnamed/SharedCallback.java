package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the floating bar that capture nothing: 15 (night mode), 17 (OCR language picked)
 * and 18 (overlay state) have nothing to change on the bar.
 */
public final class SharedCallback implements Function1 {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
