package unnamed;

/** Told which row of a settings list the user picked. */
public interface ItemSelectListener {
    void onItemSelected(Object data);
}
