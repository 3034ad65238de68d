/*
 * Promotes a feature in a dialog with a countdown, dismissal gated by a flag, and an accept
 * action. initialize logs an analytics event, starts a QuickActionCountdown bound to this dialog,
 * then binds the root, btnDismiss, viewDialog and btnAccept. Root and btnDismiss taps close the
 * dialog only while isEnableDismiss is true; accept always runs the optional onAccept and closes.
 * inflateViewBinding checks every expected child view and throws with the first missing ID's
 * resource name.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;
import unnamed.DialogBaseViewModel;
import unnamed.ClickBinder;
import unnamed.AnalyticsLogger;
import unnamed.ArgumentBundle;
import unnamed.QuickActionClickListener;
import unnamed.QuickActionCompanion;
import unnamed.QuickActionCountdown;
import unnamed.DialogQuickActionFeatureBinding;
import unnamed.Checks;
import unnamed.ClassReferences;
import kotlin.Unit;

public final class DialogQuickActionFeature extends BaseDialogFragment<DialogBaseViewModel, DialogQuickActionFeatureBinding> {

    public static final QuickActionCompanion Companion = new QuickActionCompanion();

    /**
     * Starts false as a Java default, and nothing in this class sets it. Until some other holder
     * of the instance sets it to true, root and btnDismiss taps do nothing.
     */
    public boolean isEnableDismiss;

    /**
     * Optional; accept skips it when null but still dismisses.
     */
    public Function0 onAccept;

    public DialogQuickActionFeature() {
        super(ClassReferences.of(DialogBaseViewModel.class));
    }

    /**
     * Returns the same binding that initialize reads, for callers outside this class.
     */
    public static final DialogQuickActionFeatureBinding access$getViewBinding(DialogQuickActionFeature dialogQuickActionFeature) {
        return dialogQuickActionFeature.getViewBinding();
    }

    // Static entry points called by the generated click listener classes.
    public static Unit onDismissButtonClick(DialogQuickActionFeature dialogQuickActionFeature) {
        return initialize$lambda$4$lambda$1(dialogQuickActionFeature);
    }

    public static Unit onAcceptClick(DialogQuickActionFeature dialogQuickActionFeature) {
        return initialize$lambda$4$lambda$3(dialogQuickActionFeature);
    }

    public static Unit onRootClick(DialogQuickActionFeature dialogQuickActionFeature) {
        return initialize$lambda$4$lambda$0(dialogQuickActionFeature);
    }

    /**
     * Returns nothing. Every call builds and starts a fresh QuickActionCountdown, so each run of
     * initialize starts one more.
     */
    private final void getCountdown() {
        new QuickActionCountdown(this, 1).start();
    }

    public static Unit onDialogClick() {
        return initialize$lambda$4$lambda$2();
    }

    /**
     * Same gate as initialize$lambda$4$lambda$1. With isEnableDismiss false, the tap is consumed
     * without any effect.
     */
    private static final Unit initialize$lambda$4$lambda$0(DialogQuickActionFeature dialogQuickActionFeature) {
        Checks.notNullParameter(dialogQuickActionFeature, "this$0");
        if (dialogQuickActionFeature.isEnableDismiss) {
            dialogQuickActionFeature.dismiss();
        }
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$4$lambda$1(DialogQuickActionFeature dialogQuickActionFeature) {
        Checks.notNullParameter(dialogQuickActionFeature, "this$0");
        if (dialogQuickActionFeature.isEnableDismiss) {
            dialogQuickActionFeature.dismiss();
        }
        return Unit.INSTANCE;
    }

    // Swallows clicks on the dialog body so they don't reach the root.
    private static final Unit initialize$lambda$4$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Ignores isEnableDismiss, so accept closes the dialog even while root and dismiss taps are
     * blocked. The callback runs before dismiss().
     */
    private static final Unit initialize$lambda$4$lambda$3(DialogQuickActionFeature dialogQuickActionFeature) {
        Checks.notNullParameter(dialogQuickActionFeature, "this$0");
        Function0 callback = dialogQuickActionFeature.onAccept;
        if (callback != null) {
            callback.invoke();
        }
        dialogQuickActionFeature.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        AnalyticsLogger.logEvent("adr_show_dialog_quick_action_feature");
        // The countdown starts before the binding is read and the listeners are bound, so it is
        // already running if a later step throws.
        getCountdown();
        DialogQuickActionFeatureBinding dialogQuickActionFeatureBinding = getViewBinding();

        ConstraintLayout root = dialogQuickActionFeatureBinding.root;
        Checks.notNullValue(root, "getRoot(...)");
        ClickBinder.setOnClick(root, new QuickActionClickListener(this, 0));
        MaterialCardView materialCardView = dialogQuickActionFeatureBinding.btnDismiss;
        Checks.notNullValue(materialCardView, "btnDismiss");
        ClickBinder.setOnClick(materialCardView, new QuickActionClickListener(this, 1));
        MaterialCardView materialCardView2 = dialogQuickActionFeatureBinding.viewDialog;
        Checks.notNullValue(materialCardView2, "viewDialog");
        ClickBinder.setOnClick(materialCardView2, new ArgumentBundle(18));
        RelativeLayout relativeLayout = dialogQuickActionFeatureBinding.btnAccept;
        Checks.notNullValue(relativeLayout, "btnAccept");
        ClickBinder.setOnClick(relativeLayout, new QuickActionClickListener(this, 2));
    }

    @Override
    public DialogQuickActionFeatureBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.notNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_quick_action_feature, null, false);
        // id is updated before each lookup, so a failure reports the first missing view. Example:
        // without imvClose, the chain stops with id set to R.id.imvClose.
        int id = R.id.btnAccept;
        RelativeLayout btnAccept = (RelativeLayout) Checks.findChildViewById(R.id.btnAccept, view);
        if (btnAccept != null) {
            id = R.id.btnDismiss;
            MaterialCardView btnDismiss = (MaterialCardView) Checks.findChildViewById(R.id.btnDismiss, view);
            if (btnDismiss != null) {
                id = R.id.guideline;
                // guideline, both image views, layoutTextPrice, linearLayout and tvBottom are only
                // checked for presence and are not passed to the binding.
                if ((Guideline) Checks.findChildViewById(R.id.guideline, view) != null) {
                    id = R.id.imageView10;
                    if ((ImageView) Checks.findChildViewById(R.id.imageView10, view) != null) {
                        id = R.id.imageView11;
                        if ((ImageView) Checks.findChildViewById(R.id.imageView11, view) != null) {
                            id = R.id.imvClose;
                            ImageView imvClose = (ImageView) Checks.findChildViewById(R.id.imvClose, view);
                            if (imvClose != null) {
                                id = R.id.layoutTextPrice;
                                if ((LinearLayout) Checks.findChildViewById(R.id.layoutTextPrice, view) != null) {
                                    id = R.id.linearLayout;
                                    if ((LinearLayout) Checks.findChildViewById(R.id.linearLayout, view) != null) {
                                        id = R.id.tvBottom;
                                        if ((TextView) Checks.findChildViewById(R.id.tvBottom, view) != null) {
                                            id = R.id.tvCountDown;
                                            TextView tvCountDown = (TextView) Checks.findChildViewById(R.id.tvCountDown, view);
                                            if (tvCountDown != null) {
                                                id = R.id.viewDialog;
                                                MaterialCardView viewDialog = (MaterialCardView) Checks.findChildViewById(R.id.viewDialog, view);
                                                if (viewDialog != null) {
                                                    // The cast throws ClassCastException if the layout's
                                                    // root isn't a ConstraintLayout.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    return new DialogQuickActionFeatureBinding(rootLayout, btnAccept, btnDismiss, imvClose, tvCountDown, viewDialog);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id naming that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
