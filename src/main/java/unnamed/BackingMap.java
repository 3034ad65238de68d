/*
 * A LinkedHashMap whose entrySet wraps the inherited entry set, so iteration follows insertion
 * order. entryIterator returns the same entries through BaseIterator's computeNext steps, pulling
 * one entry per call.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** The map behind a {@link MapWrapper}; its entry set also gives its entries as a {@link BaseIterator}. */
public class BackingMap<K, V> extends LinkedHashMap<K, V> {

    @Override
    public EntrySet entrySet() {
        // Returns a new wrapper on each call. It reads the map live, so no entries are copied.
        return new EntrySet();
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        /**
         * Takes the superclass's set; calling this class's entrySet here would create wrappers
         * endlessly.
         */
        private final java.util.Set<Map.Entry<K, V>> entries = BackingMap.super.entrySet();

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return entries.iterator();
        }

        @Override
        public int size() {
            return entries.size();
        }

        /** The entries, one by one. */
        public BaseIterator<Map.Entry<K, V>> entryIterator() {
            Iterator<Map.Entry<K, V>> it = entries.iterator();
            return new BaseIterator<Map.Entry<K, V>>() {
                @Override
                public void computeNext() {
                    if (it.hasNext()) {
                        nextValue = it.next();
                        // State 1 marks that nextValue holds a ready entry; state 2 marks the end
                        // of the entries.
                        state = 1;
                    } else {
                        state = 2;
                    }
                }
            };
        }
    }
}
