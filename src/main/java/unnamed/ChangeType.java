package unnamed;

/** What the change-profile dialog edits: the full name or the e-mail address. */
public enum ChangeType {
    FULL_NAME,
    EMAIL
}
