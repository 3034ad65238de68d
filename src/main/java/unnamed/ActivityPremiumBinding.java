/*
 * Maps the views of the plan-and-price screen into typed fields once, when the binding is built
 * from the inflated root view. The public constructor has mapBindings fill an array of 22 slots
 * using the id-to-slot table from the static block, and the private constructor casts each slot to
 * its field. The layout has no binding expressions, so dirtyFlags only records whether a rebind
 * was asked for: the constructor marks it dirty and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnovex.aichat.chatbot.R;

/** Binding of layout activity_premium: its views mapped once by id. */
public class ActivityPremiumBinding extends ViewDataBinding {
    public static final int CLASS_ID = 0;
    /**
     * Layout id to slot index; slots run 1 to 21 and slot 0 has no entry, so no field is read from
     * index 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is already true before invalidateAll
     * runs; 1 means a rebind is pending and 0 means bindings have run.
     */
    public long dirtyFlags = -1;
    public final ImageView btnBack;
    public final LottieAnimationView loading;
    public final LinearLayout btnPlanOne;
    public final LinearLayout btnPlanTwo;
    public final LinearLayout btnPlanThree;
    public final LinearLayout btnPlanFour;
    public final TextView tvPriceWeeklySale;
    public final TextView tvPriceWeekly;
    public final TextView tvPriceMonthly;
    public final TextView tvPriceYearly;
    public final Switch switchAutoRenew;
    public final TextView txtOption;
    public final LinearLayout btnContinue;
    public final TextView btnRestore;
    public final TextView btnPrivacy;
    public final TextView btnTerms;
    public final TextView purchaseButton;
    public final LinearLayout weeklyPlanLayout;
    public final LinearLayout weeklyPlanContainer;
    public final LinearLayout monthlyPlanLayout;
    public final LinearLayout yearlyPlanLayout;

    static {
        viewIds.put(R.id.btnBack, 1);
        viewIds.put(R.id.loading, 2);
        viewIds.put(R.id.btnPlanOne, 3);
        viewIds.put(R.id.btnPlanTwo, 4);
        viewIds.put(R.id.btnPlanThree, 5);
        viewIds.put(R.id.btnPlanFour, 6);
        viewIds.put(R.id.tvPriceWeeklySale, 7);
        viewIds.put(R.id.tvPriceWeekly, 8);
        viewIds.put(R.id.tvPriceMonthly, 9);
        viewIds.put(R.id.tvPriceYearly, 10);
        viewIds.put(R.id.switchAutoRenew, 11);
        viewIds.put(R.id.txtOption, 12);
        viewIds.put(R.id.btnContinue, 13);
        viewIds.put(R.id.btnRestore, 14);
        viewIds.put(R.id.btnPrivacy, 15);
        viewIds.put(R.id.btnTerms, 16);
        viewIds.put(R.id.purchaseButton, 17);
        viewIds.put(R.id.weeklyPlanLayout, 18);
        viewIds.put(R.id.weeklyPlanContainer, 19);
        viewIds.put(R.id.monthlyPlanLayout, 20);
        viewIds.put(R.id.yearlyPlanLayout, 21);
    }

    public ActivityPremiumBinding(View view) {
        // 22 is the array size, one more than the highest slot 21, so index 21 is in range; a new
        // view needs a table entry, a larger size and a field.
        this(view, ViewDataBinding.mapBindings(view, 22, null, viewIds));
    }

    private ActivityPremiumBinding(View view, Object[] bindings) {
        super(view, 0, null);
        // Each cast must match the view's class in the layout; for example, a slot 11 view that is
        // not a Switch throws ClassCastException here and the screen fails to build.
        this.btnBack = (ImageView) bindings[1];
        this.loading = (LottieAnimationView) bindings[2];
        this.btnPlanOne = (LinearLayout) bindings[3];
        this.btnPlanTwo = (LinearLayout) bindings[4];
        this.btnPlanThree = (LinearLayout) bindings[5];
        this.btnPlanFour = (LinearLayout) bindings[6];
        this.tvPriceWeeklySale = (TextView) bindings[7];
        this.tvPriceWeekly = (TextView) bindings[8];
        this.tvPriceMonthly = (TextView) bindings[9];
        this.tvPriceYearly = (TextView) bindings[10];
        this.switchAutoRenew = (Switch) bindings[11];
        this.txtOption = (TextView) bindings[12];
        this.btnContinue = (LinearLayout) bindings[13];
        this.btnRestore = (TextView) bindings[14];
        this.btnPrivacy = (TextView) bindings[15];
        this.btnTerms = (TextView) bindings[16];
        this.purchaseButton = (TextView) bindings[17];
        this.weeklyPlanLayout = (LinearLayout) bindings[18];
        this.weeklyPlanContainer = (LinearLayout) bindings[19];
        this.monthlyPlanLayout = (LinearLayout) bindings[20];
        this.yearlyPlanLayout = (LinearLayout) bindings[21];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings after
        // construction is what clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so the lock is held only for the flag
        // write.
        requestRebind();
    }
}
