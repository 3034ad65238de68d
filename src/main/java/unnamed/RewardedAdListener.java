package unnamed;

/** What a screen hears back from a rewarded ad: the reward, the ad closing, loading and failure. */
public interface RewardedAdListener {
    void onRewardedVideoCompleted();

    default void onLoading() {
    }

    default void onAdClosed() {
    }

    default void onRequestFailed() {
    }

    /** A loaded ad could not be shown: by default the same as a failed request. */
    default void onAdFailedToShow() {
        onRequestFailed();
    }

    default void onAdError() {
    }

    default void onAdImpression() {
    }

    default void onAdLoaded() {
    }
}
