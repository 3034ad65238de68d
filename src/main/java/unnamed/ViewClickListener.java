/*
 * Handles a tap on one of four plan boxes. Every box is repainted, the tapped one with the
 * selected background; then the plan's product id is stored on the activity and an analytics event
 * is logged.
 */
package unnamed;

import android.view.View;

import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SubcriptionActivity's plan boxes (0 weekly, 1 weekly sale, 2 monthly, 3 yearly): highlights the
 * tapped box and makes its plan the one continue buys.
 */
public final class ViewClickListener implements Function0<Object> {
    /**
     * PLAN_IDS and EVENTS are indexed by plan, so plan must be 0 to 3. Any other value throws
     * ArrayIndexOutOfBoundsException after the boxes have already been repainted.
     */
    private static final String[] PLAN_IDS = {"com.zalnovex.aianywhere.weekly", "com.zalnovex.aianywhere.weeklysale", "com.zalnovex.aianywhere.monthly", "com.zalnovex.aianywhere.yearly"};
    private static final String[] EVENTS = {"open_popup_purchase_weekly", "open_popup_purchase_weekly_sale", "open_popup_purchase_monthly", "open_popup_purchase_yearly"};
    public final ActivityPremiumBinding binding;
    public final SubcriptionActivity activity;
    public final int plan;

    public ViewClickListener(ActivityPremiumBinding binding, SubcriptionActivity activity, int plan) {
        this.binding = binding;
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public Object invoke() {
        View[] boxes = {binding.btnPlanOne, binding.btnPlanTwo, binding.btnPlanThree, binding.btnPlanFour};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setBackgroundResource(i == plan ? R.drawable.bg_box_selected_premium : R.drawable.bg_no_selected_in_app_conner_12);
        }
        // For example, plan 2 stores com.zalnovex.aianywhere.monthly here and logs
        // open_popup_purchase_monthly.
        activity.yearlyProductId = PLAN_IDS[plan];
        AnalyticsLogger.logEvent(EVENTS[plan]);
        return Unit.INSTANCE;
    }
}
