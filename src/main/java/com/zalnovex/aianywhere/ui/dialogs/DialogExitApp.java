/*
 * Asks the user to confirm leaving the app. initialize binds three clicks through one shared
 * action class with tags 0, 1 and 2. The root view and the Cancel button dismiss the dialog, and
 * the Confirm button calls onAccept without dismissing. inflateViewBinding checks twelve child
 * views in a fixed order and throws with the first missing view's resource name; only a few of
 * them end up in the binding.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import unnamed.Checks;
import unnamed.ClickBinder;
import unnamed.DialogBaseViewModel;
import unnamed.DialogExitAppBinding;
import unnamed.ExitAppClickAction;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class DialogExitApp extends BaseDialogFragment<DialogBaseViewModel, DialogExitAppBinding> {

    /**
     * Run by the confirm handler; calling it is the only thing confirm does.
     */
    private final Function0 onAccept;
    private final Function0 onDismiss;

    public DialogExitApp(@NotNull Function0 onAccept, @NotNull Function0 onDismiss) {
        super(Reflection.getOrCreateKotlinClass(DialogBaseViewModel.class));
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
    }

    /**
     * Static bridges to the three private handlers, one for each bound view.
     */
    public static Unit onBackgroundClicked(DialogExitApp app) {
        return onBackgroundClicked$handleBackground(app);
    }

    public static Unit onCancelClicked(DialogExitApp app) {
        return onCancelClicked$handleCancel(app);
    }

    public static Unit onConfirmClicked(DialogExitApp app) {
        return onConfirmClicked$handleConfirm(app);
    }

    @Override
    public void initialize() {
        DialogExitAppBinding viewBinding = getViewBinding();
        // The root is the top of the inflated layout, so taps that land outside its clickable
        // children reach this handler and dismiss the dialog like Cancel.
        RelativeLayout viewRoot = viewBinding.viewRoot;
        Checks.checkNotNullExpressionValue(viewRoot, "viewRoot");
        // Tags 0, 1 and 2 tell the three bound views apart within the one action class.
        ClickBinder.setOnClick(viewRoot, new ExitAppClickAction(this, 0));
        LinearLayout btnCancel = viewBinding.btnCancel;
        Checks.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ClickBinder.setOnClick(btnCancel, new ExitAppClickAction(this, 1));
        LinearLayout btnConfirm = viewBinding.btnConfirm;
        Checks.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        ClickBinder.setOnClick(btnConfirm, new ExitAppClickAction(this, 2));
    }

    private static final Unit onBackgroundClicked$handleBackground(DialogExitApp this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Has the same effect as a background tap: the dialog closes and onAccept is not called.
     */
    private static final Unit onCancelClicked$handleCancel(DialogExitApp this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onConfirmClicked$handleConfirm(DialogExitApp this$0) {
        // Only onAccept runs; this handler does not dismiss the dialog.
        this$0.onAccept.invoke();
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public DialogExitAppBinding inflateViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the container argument is not used.
        View view = inflater.inflate(R.layout.dialog_exit_app, null, false);
        // Tracks the required view being looked up, reported if it is missing.
        int missingId = R.id.animatedGradientTextView;
        // Each lookup updates missingId first; if both buttons exist but imvMain does not, for
        // example, the exception names imvMain. The gradient text, imvMain, layoutButton, the
        // barrier, the four text views and the menu card are checked only for presence.
        if ((AnimatedGradientTextView) Checks.findChildViewById(R.id.animatedGradientTextView, view) != null) {
            missingId = R.id.btnCancel;
            LinearLayout btnCancel = (LinearLayout) Checks.findChildViewById(R.id.btnCancel, view);
            if (btnCancel != null) {
                missingId = R.id.btnConfirm;
                LinearLayout btnConfirm = (LinearLayout) Checks.findChildViewById(R.id.btnConfirm, view);
                if (btnConfirm != null) {
                    missingId = R.id.imvMain;
                    if ((ImageView) Checks.findChildViewById(R.id.imvMain, view) != null) {
                        missingId = R.id.layoutButton;
                        if ((LinearLayout) Checks.findChildViewById(R.id.layoutButton, view) != null) {
                            missingId = R.id.line_topOfButtons;
                            if ((Barrier) Checks.findChildViewById(R.id.line_topOfButtons, view) != null) {
                                missingId = R.id.tv_message;
                                if ((TextView) Checks.findChildViewById(R.id.tv_message, view) != null) {
                                    missingId = R.id.tv_title;
                                    if ((TextView) Checks.findChildViewById(R.id.tv_title, view) != null) {
                                        missingId = R.id.txtCancel;
                                        if ((TextView) Checks.findChildViewById(R.id.txtCancel, view) != null) {
                                            missingId = R.id.txtConfirm;
                                            if ((TextView) Checks.findChildViewById(R.id.txtConfirm, view) != null) {
                                                missingId = R.id.view_contentViewWrapper;
                                                FrameLayout viewContentWrapper = (FrameLayout) Checks.findChildViewById(R.id.view_contentViewWrapper,
                                                        view);
                                                if (viewContentWrapper != null) {
                                                    missingId = R.id.view_menuWrapper;
                                                    if ((MaterialCardView) Checks.findChildViewById(R.id.view_menuWrapper, view) != null) {
                                                        // The cast requires a RelativeLayout root; any other
                                                        // root type throws ClassCastException.
                                                        RelativeLayout root = (RelativeLayout) view;
                                                        // The same root is passed twice, once as the
                                                        // binding's root and once as the viewRoot field that
                                                        // initialize binds for background taps.
                                                        return new DialogExitAppBinding(root, btnCancel, btnConfirm, viewContentWrapper, root);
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
        }
        // Reached only when a lookup returned null; the resource name is resolved so that the
        // message identifies the view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
