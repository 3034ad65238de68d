// Stand-in for InMobi's InMobiNative (not served): no ad is ever loaded, so there is no primary view.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class InMobiNative {
    public final long placementId;

    public InMobiNative(Context context, long placementId) {
        this.placementId = placementId;
    }

    public boolean isReady() {
        return false;
    }

    /** The ad's main view at the given width, or null while no ad is loaded. */
    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return isReady() ? convertView : null;
    }
}
