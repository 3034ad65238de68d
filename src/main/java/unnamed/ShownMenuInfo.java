package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu of a cascading popup that is on screen. */
public final class ShownMenuInfo {
    public final MenuBuilder menu;

    public ShownMenuInfo(MenuBuilder menu) {
        this.menu = menu;
    }
}
