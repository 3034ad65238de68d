package unnamed;

/** Which buttons a FloatingDialog shows. */
public enum ButtonMode {
    CONFIRM_ONLY,
    CANCEL_ONLY,
    CONFIRM_CANCEL
}
