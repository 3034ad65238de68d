package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Menu handler of the home screen's recent-conversation rows (position, row, conversation): those
 * rows offer no menu; editing and deleting are done on the history page.
 */
public final class ChatItemFactory implements Function3<Integer, View, Object, Unit> {
    @Override
    public Unit invoke(Integer position, View view, Object item) {
        return Unit.INSTANCE;
    }
}
