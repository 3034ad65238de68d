package unnamed;

/** The layout of a native ad slot: banner-sized, small, large, large only on big screens, or fixed. */
public enum AdFormat {
    BANNER,
    SMALL,
    LARGE,
    LARGE_ADJUSTED,
    FIX
}
