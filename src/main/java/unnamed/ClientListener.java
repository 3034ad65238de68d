package unnamed;

/** Told how loading and showing an ad went. */
public interface ClientListener {
    void onAdFailedToLoad(String adError);

    void onAdImpression();
}
