package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Taps around the floating menu: kind 0 on its root, 1 on its background. Both close the menu.
 */
public final class MenuTouchListener implements Function0<Object> {
    private final FloatingExpandMenuView menuView;
    private final int kind;

    public MenuTouchListener(FloatingExpandMenuView menuView, int kind) {
        this.menuView = menuView;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            FloatingExpandMenuView.onRootClick(menuView);
        } else {
            FloatingExpandMenuView.onBackgroundClick(menuView);
        }
        return Unit.INSTANCE;
    }
}
