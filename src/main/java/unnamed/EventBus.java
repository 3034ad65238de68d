package unnamed;

/**
 * A view model's state stream: an ObservableValue that view models create and screens observe.
 */
public class EventBus<T> extends ObservableValue<T> {

    public EventBus() {
        super();
    }

    public EventBus(T initialValue) {
        super(initialValue);
    }
}
