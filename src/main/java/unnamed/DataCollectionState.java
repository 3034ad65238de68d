package unnamed;

/** Firebase Sessions' data-collection state of one SDK (performance, Crashlytics). */
public enum DataCollectionState {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED
}
