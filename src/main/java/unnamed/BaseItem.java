package unnamed;

/** An item over some data, with the observer told of its changes; not draggable unless a subclass says so. */
public abstract class BaseItem {
    public final ObservableData data;
    public final DataObserver observer;

    public BaseItem(ObservableData data, DataObserver observer) {
        this.data = data;
        this.observer = observer;
    }

    public boolean isDraggable() {
        return false;
    }
}
