package unnamed;

/** Told which item of a list the user tapped. */
public interface ItemClickListener {
    void onItemClick(Object item);
}
