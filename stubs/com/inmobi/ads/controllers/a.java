// Stand-in for InMobi's internal ad-unit controller (obfuscated name a, not served): runs the step it is
// handed, then tells the listener that the placement's request has ended.
package com.inmobi.ads.controllers;

import kotlin.jvm.functions.Function0;

import unnamed.AdResultListener;

public final class a {
    public final String placementId;

    public a(String placementId) {
        this.placementId = placementId;
    }

    public static void a(a controller, Function0 step, AdResultListener listener) {
        step.invoke();
        listener.onAdResult(controller.placementId);
    }
}
