package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Runs a while after the pointer rests on a row of a cascading menu: closes the menu shown after
 * the row's own (if any), then opens the row's submenu when it has one and is enabled.
 */
public final class HoverOpenRunnable implements Runnable {
    public final Object owner;
    public final ShownMenuInfo nextInfo;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public HoverOpenRunnable(Object owner, ShownMenuInfo nextInfo, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // 4: keep the menus open while the submenu opens
            menu.performItemAction(item, 4);
        }
    }
}
