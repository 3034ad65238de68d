package unnamed;

/** Which generation of the Play Billing library the app carries: the purchase query differs between them. */
public enum BillingLibraryVersion {
    NONE,
    V1,
    V2_V4,
    V5_V7
}
