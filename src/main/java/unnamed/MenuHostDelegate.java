package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** The window that hosts an action menu, told when that menu closes. */
public final class MenuHostDelegate {
    /** The action-bar panel's feature id (Window.FEATURE_SUPPORT_ACTION_BAR). */
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;
    public final Window window;
    private boolean closingActionMenu;

    public MenuHostDelegate(Window window) {
        this.window = window;
    }

    /** Tells the window's callback once that the action menu closed (a close while closing is ignored). */
    public void closeMenu(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        closingActionMenu = false;
    }
}
