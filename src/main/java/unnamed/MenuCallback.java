package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when a menu closes and asked when a (sub)menu wants to open. */
public interface MenuCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuOpenRequested(MenuBuilder menu);
}
