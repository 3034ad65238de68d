/*
 * Handles a tap on one of the premium screen's plan options, with the option fixed by the index
 * given at construction. invoke highlights the chosen plan's background and sets the purchase
 * button label. It then looks up the matching product in the activity's productList, stores it in
 * activity.selectedProductDetails, logs an analytics event and, if a product was found, calls
 * activity.launchPurchaseFlow. Indices 0 and 1 both highlight the weekly cards but pick different
 * product IDs, 2 picks monthly and every other value picks yearly.
 */
package unnamed;

import com.zalnovex.aianywhere.ui.activities.PremiumActivity;
import com.zalnovex.aichat.chatbot.R;
import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPlanSelector implements Function0 {
    /**
     * Screen binding whose purchaseButton and plan layouts every case restyles; it must be
     * non-null when invoke runs.
     */
    public final ActivityPremiumBinding binding;
    /**
     * Activity that supplies strings, productList and launchPurchaseFlow, and whose
     * selectedProductDetails field each case overwrites.
     */
    public final PremiumActivity activity;

    /**
     * index becomes planIndex: 0 weekly, 1 weekly sale, 2 monthly, and any other value, such as 3
     * or -1, yearly.
     */
    public PremiumPlanSelector(ActivityPremiumBinding binding, PremiumActivity activity, int index) {
        this.planIndex = index;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Final, so one instance always handles the same plan; each plan option needs its own
     * selector.
     */
    private final int planIndex;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Each case repeats the same steps with its own label, highlight set, product ID and event
        // name, so a change to the shared steps has to be made in all four cases.
        switch (planIndex) {
            case 0:
                {
                    int DEFAULT_VALUE = PremiumActivity.DEFAULT_VALUE;

                    // These checks run before the try block, so a null binding or activity makes
                    // invoke throw instead of being caught and printed.
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Only this case uses the start_free_trial label; the other three show
                    // try_now.
                    String str = activity.getString(R.string.start_free_trial);
                    binding.purchaseButton.setText(str);
                    // The weekly layout and its container both get the selected drawable, while
                    // monthly and yearly are reset to the unselected one, so a previous highlight
                    // is cleared.
                    binding.weeklyPlanLayout.setBackgroundResource(R.drawable.bg_box_selected_premium);
                    binding.weeklyPlanContainer.setBackgroundResource(R.drawable.bg_box_selected_premium);
                    binding.monthlyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.yearlyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);

                    // Any Exception in the lookup or purchase is only printed; the label and
                    // highlight changes above stay applied.
                    try {
                        PremiumActivity premiumActivity = activity;
                        Object found = null;
                        // Linear scan that stops at the first product whose ID matches, so with
                        // duplicate IDs the earliest entry wins; a non-ProductDetails element
                        // throws ClassCastException into the catch.
                        for (Object next : premiumActivity.productList) {
                            ProductDetails productDetails = (ProductDetails) next;
                            String productId = productDetails.getProductId();
                            if (Intrinsics.areEqual(productId, "com.zalnovex.aianywhere.weekly")) {
                                found = next;
                                break;
                            }
                        }
                        // Assigned even when nothing matched, so a missing weekly product sets the
                        // field to null and drops any earlier selection, for example a monthly
                        // product chosen before.
                        premiumActivity.selectedProductDetails = (ProductDetails) found;
                        // The event is logged whether or not a product was found.
                        AnalyticsLogger.logEvent("open_popup_purchase_weekly");
                        ProductDetails productDetailsParams = activity.selectedProductDetails;
                        // Without this check a missing product would reach launchPurchaseFlow as
                        // null; instead the tap ends after logging.
                        if (productDetailsParams != null) {
                            activity.launchPurchaseFlow(productDetailsParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

            case 1:
                {
                    int DEFAULT_VALUE = PremiumActivity.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Same flow as case 0 with the weekly highlight, but labelled try_now and
                    // buying the weeklysale product.
                    String str = activity.getString(R.string.try_now);
                    binding.purchaseButton.setText(str);
                    binding.weeklyPlanLayout.setBackgroundResource(R.drawable.bg_box_selected_premium);
                    binding.weeklyPlanContainer.setBackgroundResource(R.drawable.bg_box_selected_premium);
                    binding.monthlyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.yearlyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);

                    try {
                        PremiumActivity premiumActivity = activity;
                        Object found = null;
                        for (Object next : premiumActivity.productList) {
                            ProductDetails productDetails = (ProductDetails) next;
                            String productId = productDetails.getProductId();
                            if (Intrinsics.areEqual(productId, "com.zalnovex.aianywhere.weeklysale")) {
                                found = next;
                                break;
                            }
                        }
                        premiumActivity.selectedProductDetails = (ProductDetails) found;
                        AnalyticsLogger.logEvent("open_popup_purchase_weekly_sale");
                        ProductDetails productDetailsParams = activity.selectedProductDetails;
                        if (productDetailsParams != null) {
                            activity.launchPurchaseFlow(productDetailsParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

            case 2:
                {
                    int DEFAULT_VALUE = PremiumActivity.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String str = activity.getString(R.string.try_now);
                    binding.purchaseButton.setText(str);
                    // The monthly layout alone is marked selected; the weekly layout and its
                    // container are both reset.
                    binding.weeklyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.weeklyPlanContainer.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.monthlyPlanLayout.setBackgroundResource(R.drawable.bg_box_selected_premium);
                    binding.yearlyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);

                    try {
                        PremiumActivity premiumActivity = activity;
                        Object found = null;
                        for (Object next : premiumActivity.productList) {
                            ProductDetails productDetails = (ProductDetails) next;
                            String productId = productDetails.getProductId();
                            if (Intrinsics.areEqual(productId, "com.zalnovex.aianywhere.monthly")) {
                                found = next;
                                break;
                            }
                        }
                        premiumActivity.selectedProductDetails = (ProductDetails) found;
                        AnalyticsLogger.logEvent("open_popup_purchase_monthly");
                        ProductDetails productDetailsParams = activity.selectedProductDetails;
                        if (productDetailsParams != null) {
                            activity.launchPurchaseFlow(productDetailsParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

            // Reached by every index other than 0, 1 and 2, so an out-of-range index still selects
            // the yearly plan.
            default:
                {
                    int DEFAULT_VALUE = PremiumActivity.DEFAULT_VALUE;

                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    String str = activity.getString(R.string.try_now);
                    binding.purchaseButton.setText(str);
                    binding.weeklyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.weeklyPlanContainer.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.monthlyPlanLayout.setBackgroundResource(R.drawable.bg_no_selected_in_app_conner_12);
                    binding.yearlyPlanLayout.setBackgroundResource(R.drawable.bg_box_selected_premium);

                    try {
                        PremiumActivity premiumActivity = activity;
                        Object found = null;
                        for (Object next : premiumActivity.productList) {
                            ProductDetails productDetails = (ProductDetails) next;
                            String productId = productDetails.getProductId();
                            if (Intrinsics.areEqual(productId, "com.zalnovex.aianywhere.yearly")) {
                                found = next;
                                break;
                            }
                        }
                        // As in the other cases, a missing yearly product leaves
                        // selectedProductDetails null and skips the purchase.
                        premiumActivity.selectedProductDetails = (ProductDetails) found;
                        AnalyticsLogger.logEvent("open_popup_purchase_yearly");
                        ProductDetails productDetailsParams = activity.selectedProductDetails;
                        if (productDetailsParams != null) {
                            activity.launchPurchaseFlow(productDetailsParams);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
        }

        // Unit.INSTANCE is returned after any case that did not throw before its try block.
        return unit;
    }
}
