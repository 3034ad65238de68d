package unnamed;

/** Outcome of one ad load (ad SDK stand-in). */
public interface AdCallback {
    void onSuccess(Advertisement advertisement);

    void onFailure(AdErrorInfo error);
}
