package unnamed;

/** Hears that an ad request of a placement has ended. */
public interface AdResultListener {
    void onAdResult(String placementId);
}
