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

    /** Runs a deferred step on the banner. */
    public static void a(InMobiBanner banner, unnamed.Action action) {
        action.run(banner);
    }
}
