package unnamed;

/**
 * The caller of the rating dialog. The dialog keeps it but reports nothing through it: rating,
 * store listing and feedback mail are all handled inside the dialog.
 */
public interface RateDialogListener {
}
