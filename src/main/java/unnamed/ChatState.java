package unnamed;

/** What the chat input carries besides text: nothing, or an attached PDF. */
public enum ChatState {
    NONE,
    PDF
}
