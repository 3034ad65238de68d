// Stand-in for InMobi's InMobiInterstitial (not served): keeps the request extras and keywords; with no InMobi service a load never makes it ready.
package com.inmobi.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class InMobiInterstitial {
    public final long placementId;
    private final Map<String, String> extras = new HashMap<>();
    private String keywords;
    private boolean loading;

    public InMobiInterstitial(Context context, long placementId) {
        this.placementId = placementId;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras.clear();
        if (extras != null) {
            this.extras.putAll(extras);
        }
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void load() {
        loading = true;
    }

    public boolean isReady() {
        return false;
    }
}
