package unnamed;

/** Index-based access to a collection's entries, for ItemIterator (kind picks keys or values). */
public interface IndexedList {
    int getSize();

    Object getEntry(int index, int kind);

    void removeAt(int index);
}
