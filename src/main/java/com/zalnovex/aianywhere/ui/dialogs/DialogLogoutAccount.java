/*
 * Asks the user to confirm logging out through a dialog whose layout is inflated and checked by
 * hand. Both callbacks are required by the constructor. initialize binds three click targets:
 * viewRoot and btnCancel only dismiss, and btnConfirm runs onAccept and then dismisses.
 * inflateViewBinding verifies that every expected child view exists before building the binding;
 * if any is absent, it throws with the missing view's resource name.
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

import kotlin.jvm.functions.Function0;
import unnamed.DialogBaseViewModel;
import unnamed.ClickBinder;
import unnamed.LogoutClickListener;
import unnamed.DialogLogoutAccountBinding;
import unnamed.Checks;
import unnamed.ClassReferences;
import kotlin.Unit;

public final class DialogLogoutAccount extends BaseDialogFragment<DialogBaseViewModel, DialogLogoutAccountBinding> {

    private final Function0 onAccept;

    private final Function0 onDismiss;

    /**
     * Both callbacks are null-checked before storing, so onAccept.invoke() later needs no null
     * check.
     */
    public DialogLogoutAccount(Function0 onAccept, Function0 onDismiss) {
        super(ClassReferences.of(DialogBaseViewModel.class));
        Checks.notNullParameter(onAccept, "onAccept");
        Checks.notNullParameter(onDismiss, "onDismiss");
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
    }

    // Static entry points called by the generated click listener class.
    public static Unit onConfirmClick(DialogLogoutAccount dialogLogoutAccount) {
        return initialize$lambda$3$lambda$2(dialogLogoutAccount);
    }

    public static Unit onRootClick(DialogLogoutAccount dialogLogoutAccount) {
        return initialize$lambda$3$lambda$0(dialogLogoutAccount);
    }

    public static Unit onCancelClick(DialogLogoutAccount dialogLogoutAccount) {
        return initialize$lambda$3$lambda$1(dialogLogoutAccount);
    }

    /**
     * Identical to initialize$lambda$3$lambda$1: only dismisses, without calling either stored
     * callback.
     */
    private static final Unit initialize$lambda$3$lambda$0(DialogLogoutAccount dialogLogoutAccount) {
        Checks.notNullParameter(dialogLogoutAccount, "this$0");
        dialogLogoutAccount.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$3$lambda$1(DialogLogoutAccount dialogLogoutAccount) {
        Checks.notNullParameter(dialogLogoutAccount, "this$0");
        dialogLogoutAccount.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * onAccept runs before dismiss(). If it throws, the dialog stays open.
     */
    private static final Unit initialize$lambda$3$lambda$2(DialogLogoutAccount dialogLogoutAccount) {
        Checks.notNullParameter(dialogLogoutAccount, "this$0");
        dialogLogoutAccount.onAccept.invoke();
        dialogLogoutAccount.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        DialogLogoutAccountBinding dialogLogoutAccountBinding = getViewBinding();

        RelativeLayout relativeLayout = dialogLogoutAccountBinding.viewRoot;
        Checks.notNullValue(relativeLayout, "viewRoot");
        ClickBinder.setOnClick(relativeLayout, new LogoutClickListener(this, 0));
        LinearLayout linearLayout = dialogLogoutAccountBinding.btnCancel;
        Checks.notNullValue(linearLayout, "btnCancel");
        ClickBinder.setOnClick(linearLayout, new LogoutClickListener(this, 1));
        LinearLayout linearLayout2 = dialogLogoutAccountBinding.btnConfirm;
        Checks.notNullValue(linearLayout2, "btnConfirm");
        ClickBinder.setOnClick(linearLayout2, new LogoutClickListener(this, 2));
    }

    @Override
    public DialogLogoutAccountBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.notNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_logout_account, null, false);
        // id always holds the ID of the view being checked, so when the chain falls through it
        // names the first one that was missing. Example: if btnConfirm is absent, id is
        // R.id.btnConfirm at that point and the message names btnConfirm.
        int id = R.id.animatedGradientTextView;
        // Several views, such as this one, imvMain and the text views, are only checked for
        // presence and not kept in the binding.
        if ((AnimatedGradientTextView) Checks.findChildViewById(R.id.animatedGradientTextView, view) != null) {
            id = R.id.btnCancel;
            LinearLayout btnCancel = (LinearLayout) Checks.findChildViewById(R.id.btnCancel, view);
            if (btnCancel != null) {
                id = R.id.btnConfirm;
                LinearLayout btnConfirm = (LinearLayout) Checks.findChildViewById(R.id.btnConfirm, view);
                if (btnConfirm != null) {
                    id = R.id.imvMain;
                    if ((ImageView) Checks.findChildViewById(R.id.imvMain, view) != null) {
                        id = R.id.layoutButton;
                        if ((LinearLayout) Checks.findChildViewById(R.id.layoutButton, view) != null) {
                            id = R.id.line_topOfButtons;
                            if ((Barrier) Checks.findChildViewById(R.id.line_topOfButtons, view) != null) {
                                id = R.id.tv_message;
                                if ((TextView) Checks.findChildViewById(R.id.tv_message, view) != null) {
                                    id = R.id.tv_title;
                                    if ((TextView) Checks.findChildViewById(R.id.tv_title, view) != null) {
                                        id = R.id.txtCancel;
                                        if ((TextView) Checks.findChildViewById(R.id.txtCancel, view) != null) {
                                            id = R.id.txtConfirm;
                                            if ((TextView) Checks.findChildViewById(R.id.txtConfirm, view) != null) {
                                                id = R.id.view_contentViewWrapper;
                                                FrameLayout contentViewWrapper = (FrameLayout) Checks.findChildViewById(R.id.view_contentViewWrapper,
                                                        view);
                                                if (contentViewWrapper != null) {
                                                    id = R.id.view_menuWrapper;
                                                    if ((MaterialCardView) Checks.findChildViewById(R.id.view_menuWrapper, view) != null) {
                                                        // The cast throws ClassCastException if the layout's
                                                        // root isn't a RelativeLayout. The same root object
                                                        // is passed in both the first and last positions.
                                                        RelativeLayout rootLayout = (RelativeLayout) view;
                                                        return new DialogLogoutAccountBinding(rootLayout, btnCancel, btnConfirm, contentViewWrapper, rootLayout);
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
        // Reached only when some lookup returned null. getResourceName returns the full
        // package:id/entry form of that ID.
        String resourceName = view.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: " followed by something like
        // package:id/btnCancel.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
