package unnamed;

/** Told whether a native ad slot ended up holding an ad. */
public interface AdStateListener {
    void onAdStateChanged(boolean hasAd);
}
