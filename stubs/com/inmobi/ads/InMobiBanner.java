// Stand-in for InMobi's InMobiBanner (not served): an empty banner frame for a placement.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class InMobiBanner extends FrameLayout {
    public final long placementId;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }
}
