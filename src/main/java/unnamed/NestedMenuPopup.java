package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A popup menu whose submenus open beside it: the menus on screen, outermost first, and the handler
 * that runs the delayed opening of a hovered row's submenu.
 */
public final class NestedMenuPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenuInfo> showingMenus = new ArrayList<>();
}
