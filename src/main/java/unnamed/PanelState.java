package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** One panel of a window (such as the options menu): its feature id, its menu, whether it is open. */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
