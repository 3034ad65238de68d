package unnamed;

import android.view.MenuItem;

/** Wraps the menu items handed to a listener (appcompat's menu wrapper, package-private there). */
public interface MenuItemWrapping {
    MenuItem wrapMenuItem(MenuItem menuItem);
}
