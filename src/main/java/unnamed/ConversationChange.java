package unnamed;

/**
 * A conversation as it is after a rename: what the rename dialog hands back to the history list.
 */
public final class ConversationChange {
    public String conversationId;
    public String conversationName;
    public long timestamp;
    public String promptId;

    @Override
    public String toString() {
        return "ConversationChange(conversationId=" + conversationId + ", conversationName=" + conversationName
                + ", timestamp=" + timestamp + ", promptId=" + promptId + ")";
    }
}
