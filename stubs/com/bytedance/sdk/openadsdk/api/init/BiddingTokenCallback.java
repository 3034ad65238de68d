// Stand-in for Pangle's BiddingTokenCallback (the ad SDK is not served): hears the bidding token once it is collected.
package com.bytedance.sdk.openadsdk.api.init;

public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
