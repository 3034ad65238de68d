// Stand-in for Adjust's AdjustAdRevenue: ad revenue of one source (e.g. "admob_sdk").
package com.adjust.sdk;

public class AdjustAdRevenue {
    public final String source;
    public Double revenue;
    public String currency;
    public String adRevenueNetwork;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setAdRevenueNetwork(String network) {
        this.adRevenueNetwork = network;
    }

    public boolean isValid() {
        return source != null && !source.isEmpty();
    }

    @Override
    public String toString() {
        return "AdjustAdRevenue{" + source + ", " + revenue + " " + currency + ", " + adRevenueNetwork + "}";
    }
}
