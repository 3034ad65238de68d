/*
 * Callback interface that is handed a ListIterator to act on.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorAction {
	void applyTo(ListIterator iterator);
}
