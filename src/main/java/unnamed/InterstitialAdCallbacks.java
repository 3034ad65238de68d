package unnamed;

/** The callbacks an interstitial holder loads with. */
public final class InterstitialAdCallbacks extends FullScreenAdCallbacks {
    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this);

    public InterstitialAdCallbacks(FullScreenAdLoader holder) {
        super(holder);
    }
}
