// Stand-in for Firebase Analytics' FirebaseAnalytics: events are recorded in memory (in order) instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    /** One logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? name : name + params;
        }
    }

    private static FirebaseAnalytics instance;
    private static final List<Event> EVENTS = new ArrayList<>();
    private boolean collectionEnabled = true;
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Event names are 1-40 characters, start with a letter, and hold letters, digits and underscores (as the real SDK checks). */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled || name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            return;
        }
        synchronized (EVENTS) {
            EVENTS.add(new Event(name, params == null ? null : new Bundle(params)));
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }

    /** The events logged so far in this process, oldest first. */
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
