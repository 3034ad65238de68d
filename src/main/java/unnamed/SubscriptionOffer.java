package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * One base plan of a subscription product: the row the sale dialog shows, the Play product it
 * came from, and the offer whose token a purchase flow needs.
 */
public final class SubscriptionOffer {
    public final ProductDetail productDetail;
    public final ProductDetails productDetails;
    public final ProductDetails.SubscriptionOfferDetails offerDetails;

    public SubscriptionOffer(ProductDetail productDetail, ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails offerDetails) {
        this.productDetail = productDetail;
        this.productDetails = productDetails;
        this.offerDetails = offerDetails;
    }
}
