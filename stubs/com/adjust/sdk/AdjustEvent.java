// Stand-in for Adjust's AdjustEvent: an event token with revenue and partner/callback parameters.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    public final String eventToken;
    public Double revenue;
    public String currency;
    public final Map<String, String> partnerParameters = new LinkedHashMap<>();
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /** Valid as the real SDK checks it: a token of 6 characters. */
    public boolean isValid() {
        return eventToken != null && eventToken.length() == 6;
    }

    public void setRevenue(double revenue, String currency) {
        if (revenue < 0 || currency == null || currency.isEmpty()) {
            return;
        }
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addPartnerParameter(String key, String value) {
        if (key == null || key.isEmpty() || value == null || value.isEmpty()) {
            return;
        }
        partnerParameters.put(key, value);
    }

    public void addCallbackParameter(String key, String value) {
        if (key == null || key.isEmpty() || value == null || value.isEmpty()) {
            return;
        }
        callbackParameters.put(key, value);
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + (revenue == null ? "" : ", " + revenue + " " + currency) + (partnerParameters.isEmpty() ? "" : ", " + partnerParameters) + "}";
    }
}
