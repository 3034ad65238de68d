/*
 * Pairs each subscription plan with its store product id and the string resource that names it.
 * PlanRegistry.findPlan walks values() in declaration order and returns the first plan whose
 * productId equals the given id.
 */
package unnamed;

import com.zalnovex.aichat.chatbot.R;

/** The subscription products the settings screen can name, each with its product id and label. */
public enum PlanInfo {
    WEEKLY_SALE("com.zalnovex.aianywhere.weeklysale", R.string.weeklysale),
    WEEKLY_FLASH_SALE("com.zalnovex.aianywhere.weeklyflashsale", R.string.weeklyflashsale),
    WEEKLY("com.zalnovex.aianywhere.weekly", R.string.weekly),
    MONTHLY("com.zalnovex.aianywhere.monthly", R.string.monthly),
    MONTHLY_SALE("com.zalnovex.aianywhere.monthlysale", R.string.monthly_sale),
    YEARLY("com.zalnovex.aianywhere.yearly", R.string.yearly);

    /**
     * Java callers reach findPlan through this static field. Product ids must stay distinct,
     * because findPlan stops at the first match.
     */
    public static final PlanRegistry Companion = new PlanRegistry();

    public final String productId;
    public final int nameResId;

    PlanInfo(String productId, int nameResId) {
        this.productId = productId;
        this.nameResId = nameResId;
    }
}
