package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * The part of an activity's compat delegate that menu callbacks use: its window, whether it has an
 * action bar or is destroyed, and its panels.
 */
public final class CompatDelegate {
    public final Window window;
    public boolean hasActionBar;
    public boolean destroyed;
    public PanelState[] panels;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window callback that a panel closed, unless the delegate is destroyed. */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = window.getCallback();
        if (callback != null && !destroyed && menu != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes a panel; with doCallback the window callback hears of it. */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
