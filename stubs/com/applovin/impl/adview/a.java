// Stand-in for AppLovin's internal ad-view controller (obfuscated name a, not served): the events its web
// content fires are recorded in memory (in order), since no AppLovin ad is displayed.
package com.applovin.impl.adview;

import java.util.ArrayList;
import java.util.List;

public final class a {
    public final List<String[]> events = new ArrayList<>();

    /** Records one event and its argument. */
    public static void n(a controller, String event, String argument) {
        synchronized (controller.events) {
            controller.events.add(new String[]{event, argument});
        }
    }
}
