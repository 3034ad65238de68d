/*
 * Handles menu clicks in one of two modes fixed by the constructor. Mode 0 reflectively invokes a
 * Method held in target on receiver. Mode 1 wraps the clicked item through MenuItemWrapping and
 * passes it to a delegate listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    /**
     * The parameter list of a handler method that takes a single MenuItem.
     */
    public static final Class[] parameterTypes = {MenuItem.class};
    public Object receiver;
    public Object target;
    public final int mode;

    public MenuItemClickHandler(MenuItemWrapping wrapping, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        mode = 1;
        this.target = wrapping;
        this.receiver = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0:
                Method method = (Method) this.target;
                try {
                    // Only a primitive boolean return counts. A method returning a Boolean object
                    // is still invoked, but the click reports true.
                    boolean returnsBoolean = method.getReturnType() == Boolean.TYPE;
                    Object instance = this.receiver;
                    boolean handled = true;
                    if (returnsBoolean) {
                        handled = ((Boolean) method.invoke(instance, menuItem)).booleanValue();
                    } else {
                        method.invoke(instance, menuItem);
                    }
                    return handled;
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown by the handler itself,
                    // is rethrown unchecked.
                    throw new RuntimeException(e);
                }
            default:
                MenuItemWrapping wrapping = (MenuItemWrapping) this.target;
                MenuItem wrappedItem = wrapping.wrapMenuItem(menuItem);
                return ((MenuItem.OnMenuItemClickListener) this.receiver).onMenuItemClick(wrappedItem);
        }
    }

    /**
     * Mode 0 leaves target and receiver null, so they must be assigned a Method and its instance
     * before any click.
     */
    public MenuItemClickHandler() {
        mode = 0;
    }
}
