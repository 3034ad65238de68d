package unnamed;

import com.zalnovex.aianywhere.ui.activities.PremiumActivity;
import com.zalnovex.aichat.chatbot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PremiumClickAction implements Function0 {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickAction(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PremiumActivity activity = this.activity;
        // action selects the handler: 0 purchases, 1 closes, 2 opens the link read through a
        // delegated property, and any other value opens the config URL.
        switch (action) {
            case 0:
                // Premium users get a toast instead of a purchase; with no selected plan nothing
                // happens.
                if (!activity.getViewModel().getPremiumState().isPremium()) {
                    SubscriptionPlan plan = activity.selectedPlan;
                    if (plan != null) {
                        String productId = plan.productId;
                        // Log which purchase popup is opened for the selected product
                        if (Checks.areEqual(productId, "com.zalnovex.aianywhere.weekly")) {
                            Analytics.logEvent("open_popup_purchase_weekly");
                        } else if (Checks.areEqual(productId, "com.zalnovex.aianywhere.weeklysale")) {
                            Analytics.logEvent("open_popup_purchase_weekly_sale");
                        } else if (Checks.areEqual(productId, "com.zalnovex.aianywhere.monthly")) {
                            Analytics.logEvent("open_popup_purchase_monthly");
                        } else if (Checks.areEqual(productId, "com.zalnovex.aianywhere.yearly")) {
                            Analytics.logEvent("open_popup_purchase_yearly");
                        }
                        SubscriptionPlan selected = activity.selectedPlan;
                        activity.purchase(selected);
                    }
                } else {
                    String message = activity.getString(R.string.you_are_already_a_premium_member);
                    Toasts.show(activity, message);
                }
                return unit;
            case 1:
                PremiumActivity.handleClose(activity);
                return unit;
            case 2:
                AppConfig config = AppConfig.INSTANCE;
                // The property at index 34 is passed to the delegate's getValue as its property
                // reference.
                PropertyReference property = AppConfig.delegatedProperties[34];
                LinkOpener.open(activity, (String) AppConfig.urlDelegate.getValue(config, property));
                return unit;
            default:
                LinkOpener.open(activity, AppConfig.INSTANCE.getUrl());
                return unit;
        }
    }
}
