package unnamed;

/** Handles a click on an item at its position. */
public interface ItemClickDelegate {
    void handleItemClick(ItemHolder item, int position);
}
