package unnamed;

/** What the change-profile dialog reports: the new value confirmed, or cancel. */
public interface ProfileDialogListener {
    void onConfirm(String value);

    void onCancel();
}
