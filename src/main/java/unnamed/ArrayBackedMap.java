package unnamed;

/**
 * The slot arrays of an array-backed map (Kotlin's MapBuilder): slot i holds keys[i] and
 * values[i] while presence[i] is not negative; slots from length on are unused. modCount grows on
 * every structural change, so iterators can notice one.
 */
public class ArrayBackedMap {
    public Object[] keys;
    public Object[] values;
    public int[] presence;
    public int length;
    public int modCount;

    public ArrayBackedMap(int capacity) {
        this.keys = new Object[capacity];
        this.presence = new int[capacity];
    }
}
