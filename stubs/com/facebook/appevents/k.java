// Stand-in for the Facebook SDK's app-events logger (obfuscated name k): events are recorded in memory (in order) instead of being sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k {
    public static final String c_3 = "com.facebook.appevents.AppEventsLogger";

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle parameters;
        public final String applicationId;

        Event(String name, Bundle parameters, String applicationId) {
            this.name = name;
            this.parameters = parameters;
            this.applicationId = applicationId;
        }
    }

    private static final List<Event> EVENTS = new ArrayList<>();
    private final Context context;
    private final String applicationId;

    public k(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    /** logEventImplicitly(eventName, parameters). */
    public void f(Bundle parameters, String eventName) {
        record(context, eventName, parameters, applicationId);
    }

    public static void record(Context context, String eventName, Bundle parameters, String applicationId) {
        // Only the 1 to 40 length limit is checked here, unlike the real SDK, which also rejects
        // names containing characters other than letters, digits, underscore, hyphen and space.
        // Events are kept in memory and never sent.
        if (eventName == null || eventName.isEmpty() || eventName.length() > 40) {
            throw new com.facebook.q("Invalid app event name: " + eventName);
        }
        synchronized (EVENTS) {
            EVENTS.add(new Event(eventName, parameters == null ? null : new Bundle(parameters), applicationId));
        }
    }

    public static List<Event> getLoggedEvents() {
        synchronized (EVENTS) {
            return Collections.unmodifiableList(new ArrayList<>(EVENTS));
        }
    }

    public static void clearLoggedEvents() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
