// Stand-in for Adjust's SDK entry point: with no Adjust server, tracked events and ad revenue are recorded in memory (in order) instead of being sent.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Adjust {
    private static final List<AdjustEvent> EVENTS = new ArrayList<>();
    private static final List<AdjustAdRevenue> AD_REVENUE = new ArrayList<>();
    private static String adid;
    private static boolean enabled = true;

    private Adjust() {
    }

    /** Invalid events are dropped, as the real SDK does. */
    public static synchronized void trackEvent(AdjustEvent event) {
        if (!enabled || event == null || !event.isValid()) {
            return;
        }
        EVENTS.add(event);
    }

    public static synchronized void trackAdRevenue(AdjustAdRevenue adRevenue) {
        if (!enabled || adRevenue == null || !adRevenue.isValid()) {
            return;
        }
        AD_REVENUE.add(adRevenue);
    }

    /** The Adjust device id of this install (made on first use). */
    public static synchronized String getAdid() {
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
        }
        return adid;
    }

    public static synchronized void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(EVENTS));
    }

    public static synchronized List<AdjustAdRevenue> getTrackedAdRevenue() {
        return Collections.unmodifiableList(new ArrayList<>(AD_REVENUE));
    }

    public static synchronized void clearTracked() {
        EVENTS.clear();
        AD_REVENUE.clear();
    }
}
