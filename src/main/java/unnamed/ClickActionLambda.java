package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click that only swallows the tap. Cases 19 and 20: the sale dialog's backdrop and card. */
public final class ClickActionLambda implements Function0<Object> {
    public final int kind;

    public ClickActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
