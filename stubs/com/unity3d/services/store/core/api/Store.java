// Stand-in for Unity Ads' store bridge Store (not served): store events are kept by operation id.
package com.unity3d.services.store.core.api;

import java.util.ArrayList;
import java.util.List;

public final class Store {
    public static final List<String> events = new ArrayList<>();

    private Store() {
    }

    /** The deferred report of one store event for an operation. */
    public static synchronized void a(Integer operationId, String event) {
        events.add(operationId + ":" + event);
    }
}
