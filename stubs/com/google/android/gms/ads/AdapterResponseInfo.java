// Stand-in for Google Mobile Ads' AdapterResponseInfo: which ad source (adapter) served or failed an ad.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;
    private final long latencyMillis;
    private final AdError adError;

    public AdapterResponseInfo(String adapterClassName, String adSourceName, long latencyMillis, AdError adError) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public long getLatencyMillis() {
        return latencyMillis;
    }

    public AdError getAdError() {
        return adError;
    }

    @Override
    public String toString() {
        return "{ \"Adapter\": \"" + adapterClassName + "\", \"Ad Source Name\": \"" + adSourceName + "\", \"Latency\": " + latencyMillis + " }";
    }
}
