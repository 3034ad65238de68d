package unnamed;

/** Hands the outcome of a load to its callback on the thread it is run on (ad SDK stand-in). */
public final class AdCallbackBridge {
    public Advertisement advertisement;

    public static void notifyLoaded(AdCallbackBridge bridge, AdCallback callback) {
        callback.onSuccess(bridge.advertisement);
    }

    public static void notifyFailed(AdCallback callback, AdErrorInfo error) {
        callback.onFailure(error);
    }
}
