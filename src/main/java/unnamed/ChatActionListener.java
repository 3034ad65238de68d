package unnamed;

/** The answer to a chat screen confirm dialog: confirmed or cancelled. */
public interface ChatActionListener {
    void onConfirm();

    void onCancel();
}
