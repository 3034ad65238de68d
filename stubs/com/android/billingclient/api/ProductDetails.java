// Stand-in for Play Billing's ProductDetails, read from the product's JSON like the real one (subscription offers with pricing phases, one-time offer).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    private final String jsonString;
    private final String productId;
    private final String productType;
    private final String title;
    private final String name;
    private final String description;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        JSONObject json = new JSONObject(jsonString);
        this.productId = json.getString("productId");
        this.productType = json.getString("type");
        // The library also throws IllegalArgumentException when the product type is empty. This
        // stub checks only the id, so an empty "type" is accepted.
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        this.title = json.optString("title");
        this.name = json.optString("name");
        this.description = json.optString("description");
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            ArrayList<SubscriptionOfferDetails> list = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                list.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
            this.subscriptionOfferDetails = list;
        } else {
            this.subscriptionOfferDetails = "subs".equals(productType) ? new ArrayList<>() : null;
        }
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime == null ? null : new OneTimePurchaseOfferDetails(oneTime);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /**
     * The library's ProductDetails compares and hashes by its JSON string. This stub keeps
     * Object's equals and hashCode, so two instances built from the same JSON are not equal here.
     */
    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "'}";
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;
        private final List<String> offerTags = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject json) throws JSONException {
            this.basePlanId = json.optString("basePlanId");
            String offer = json.optString("offerId");
            this.offerId = offer.isEmpty() ? null : offer;
            this.offerToken = json.getString("offerIdToken");
            this.pricingPhases = new PricingPhases(json.getJSONArray("pricingPhases"));
            JSONArray tags = json.optJSONArray("offerTags");
            if (tags != null) {
                for (int i = 0; i < tags.length(); i++) {
                    offerTags.add(tags.getString(i));
                }
            }
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.getJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;
        private final int billingCycleCount;
        private final int recurrenceMode;

        PricingPhase(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
            this.billingPeriod = json.optString("billingPeriod");
            this.billingCycleCount = json.optInt("billingCycleCount");
            this.recurrenceMode = json.optInt("recurrenceMode");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.formattedPrice = json.optString("formattedPrice");
            this.priceAmountMicros = json.optLong("priceAmountMicros");
            this.priceCurrencyCode = json.optString("priceCurrencyCode");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
