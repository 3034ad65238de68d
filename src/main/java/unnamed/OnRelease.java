package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when a menu presenter opens a sub-menu or closes a menu (MenuPresenter.Callback). */
public interface OnRelease {
    boolean onSubMenuOpened(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
