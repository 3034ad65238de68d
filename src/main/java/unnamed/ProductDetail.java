/*
 * Value object for a purchasable product: its identifiers, title, type and a list of pricing
 * details. equals, hashCode and toString all cover the same five fields. The fields are public and
 * mutable, so changing one after the object is used as a hash key changes its hash.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetail {
    public String productId;
    public String planId;
    public String productTitle;
    public int productType;
    public List pricingDetails;

    public ProductDetail(String productId, List pricingDetails, int productType, String productTitle) {
        Preconditions2.checkNotNull(productType, "productType");
        this.productId = productId;
        // planId is always empty after construction and can only be set later through the public
        // field.
        this.planId = "";
        this.productTitle = productTitle;
        this.productType = productType;
        this.pricingDetails = pricingDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetail)) {
            return false;
        }
        ProductDetail other_typed = (ProductDetail) other;
        // Intrinsics.areEqual treats two nulls as equal, so null ids and titles compare without
        // throwing.
        if (!Intrinsics.areEqual(this.productId, other_typed.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.planId, other_typed.planId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTitle, other_typed.productTitle)) {
            return false;
        }
        if (this.productType != other_typed.productType) {
            return false;
        }
        return Intrinsics.areEqual(this.pricingDetails, other_typed.pricingDetails);
    }

    @Override
    public int hashCode() {
        // Mixes the three strings with multiplier 31, then adds productType and pricingDetails,
        // the same fields that equals compares.
        int c = HashUtils.combine(HashUtils.combine(this.productId.hashCode() * 31, 31, this.planId), 31, this.productTitle);
        int i = (ListUtils.hashOf(this.productType) + c) * 31;
        return this.pricingDetails.hashCode() + i;
    }

    @Override
    public String toString() {
        String pid = this.productId;
        String plid = this.planId;
        String title = this.productTitle;
        int type = this.productType;
        List details = this.pricingDetails;
        // productType is printed through HashUtils.productTypeName rather than as the raw int.
        return HashUtils.builderOf("ProductDetail(productId=", pid, ", planId=", plid, ", productTitle=").append(title)
                .append(", productType=").append(HashUtils.productTypeName(type)).append(", pricingDetails=").append(details).append(")").toString();
    }
}
