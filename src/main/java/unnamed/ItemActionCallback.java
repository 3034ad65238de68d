package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Item callbacks of lists that have nothing to do for the event (20: the prompt grid's drag start). */
public final class ItemActionCallback implements Function1 {
    public final int kind;

    public ItemActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
