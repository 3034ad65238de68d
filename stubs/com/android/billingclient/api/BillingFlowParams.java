// Stand-in for Play Billing's BillingFlowParams: the product (and subscription offer) a purchase flow is for.
package com.android.billingclient.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public List<ProductDetailsParams> productDetailsParamsList;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.productDetailsParamsList = new ArrayList<>(list);
            return this;
        }

        public BillingFlowParams build() {
            if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(new ArrayList<>(productDetailsParamsList));
        }
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            /**
             * For a one-time product the library copies the token of the product's one-time offer
             * into offerToken. This stub sets offerToken to null instead, so the built params
             * carry no offer token.
             */
            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    this.offerToken = null;
                }
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                if (productDetails.getSubscriptionOfferDetails() != null && offerToken == null) {
                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
                }
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
