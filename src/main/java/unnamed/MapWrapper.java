package unnamed;

/** A map view that reads through to its backing map. */
public class MapWrapper<K, V> {
    public final BackingMap<K, V> backingMap;

    public MapWrapper(BackingMap<K, V> backingMap) {
        this.backingMap = backingMap;
    }
}
