package unnamed;

/** What the delete-prompt dialog reports back: the user confirmed. */
public interface DialogClickListener {
    void onConfirm();
}
