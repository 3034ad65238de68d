package unnamed;

/** The network's native ad behind a mediated native ad (InMobi adapter stand-in). */
public final class NativeAdState {
    public Object nativeAd;
}
