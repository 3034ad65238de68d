package unnamed;

/** Data that an item shows and its observer watches. */
public interface ObservableData {
}
