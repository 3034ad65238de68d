package unnamed;

/** Looks a plan up by the product id stored at purchase. */
public final class PlanRegistry {
    /** The plan of this product id, or null when none matches (nothing bought, or an unknown id). */
    public PlanInfo findPlan(String productId) {
        for (PlanInfo plan : PlanInfo.values()) {
            if (plan.productId.equals(productId)) {
                return plan;
            }
        }
        return null;
    }
}
