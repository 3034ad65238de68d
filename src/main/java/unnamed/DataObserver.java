package unnamed;

/** Gets each new value of the data it watches. */
public interface DataObserver {
    void onDataChanged(Object data);
}
