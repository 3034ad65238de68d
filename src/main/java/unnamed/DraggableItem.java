/*
 * A BaseItem that passes both constructor arguments to BaseItem and always reports itself
 * draggable.
 */
package unnamed;

public final class DraggableItem extends BaseItem {
    public DraggableItem(ObservableData observableData, DataObserver observer) {
        super(observableData, observer);
    }

    @Override
    public final boolean isDraggable() {
        return true;
    }
}
