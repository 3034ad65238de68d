package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Hover events of a cascading popup menu's rows: leaving a row, entering one. */
public interface MenuHoverListener {
    void cancelPending(MenuBuilder menu, MenuItem item);

    void postMenuOpen(MenuBuilder menu, MenuItem item);
}
