package unnamed;

/** Kind of a row in the conversation and prompt lists: a real item or a native-ad slot. */
public enum ConversationType {
    ITEM,
    ADS
}
