// Stand-in for Google Mobile Ads' ResponseInfo: the response id and the adapter that served the ad.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId;
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.responseId = UUID.randomUUID().toString();
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    /** The placeholder response: served by the stand-in adapter itself. */
    public static ResponseInfo placeholder(long latencyMillis) {
        return new ResponseInfo(new AdapterResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", latencyMillis, null));
    }

    public String getResponseId() {
        return responseId;
    }

    public String getMediationAdapterClassName() {
        return loadedAdapterResponseInfo == null ? null : loadedAdapterResponseInfo.getAdapterClassName();
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
