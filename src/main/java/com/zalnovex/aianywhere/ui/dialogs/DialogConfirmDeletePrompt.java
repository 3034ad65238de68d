/*
 * Asks the user to confirm deleting a prompt. initialize sets a fixed title and message and binds
 * the OK and Cancel buttons to click actions tagged 0 and 1. The public static methods expose the
 * two private handlers: confirming calls the listener's onConfirm and then dismisses, while
 * cancelling only dismisses. inflateViewBinding inflates the layout and looks up its required
 * children one at a time. It builds the binding only when all of them are present, and otherwise
 * throws with the name of the first missing view.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Checks;
import unnamed.ClickBinder;
import unnamed.ConfirmDeleteClickAction;
import unnamed.DialogBaseViewModel;
import unnamed.DialogClickListener;
import unnamed.DialogConfirmDeletePromptBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class DialogConfirmDeletePrompt extends BaseDialogFragment<DialogBaseViewModel, DialogConfirmDeletePromptBinding> {

    /**
     * Its onConfirm is called only from the confirm path; the cancel path calls none of its
     * methods.
     */
    private final DialogClickListener onClickDialog;

    public DialogConfirmDeletePrompt(@NotNull DialogClickListener onClickDialog) {
        super(Reflection.getOrCreateKotlinClass(DialogBaseViewModel.class));
        this.onClickDialog = onClickDialog;
    }

    /**
     * Static entry point that forwards to the private cancel handler and returns Unit, as every
     * handler here does.
     */
    public static Unit onCancelClicked(DialogConfirmDeletePrompt prompt) {
        return onCancelClicked$handleCancel(prompt);
    }

    public static Unit onConfirmClicked(DialogConfirmDeletePrompt prompt) {
        return onConfirmClicked$handleConfirm(prompt);
    }

    @Override
    public void initialize() {
        DialogConfirmDeletePromptBinding viewBinding = getViewBinding();
        viewBinding.tvTitle.setText("Confirm deletion");
        viewBinding.tvMessage.setText("Once deleted, the prompt will disappear completely.");
        AppCompatButton btOk = viewBinding.btOk;
        Checks.checkNotNullExpressionValue(btOk, "btOk");
        // Both buttons use the same action class; the second argument, 0 here and 1 for Cancel, is
        // what tells the two apart.
        ClickBinder.setOnClick(btOk, new ConfirmDeleteClickAction(this, 0));
        AppCompatButton btCancel = viewBinding.btCancel;
        Checks.checkNotNullExpressionValue(btCancel, "btCancel");
        ClickBinder.setOnClick(btCancel, new ConfirmDeleteClickAction(this, 1));
    }

    private static final Unit onConfirmClicked$handleConfirm(DialogConfirmDeletePrompt this$0) {
        // The listener runs before dismiss, so its work starts while the dialog is still showing.
        this$0.onClickDialog.onConfirm();
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onCancelClicked$handleCancel(DialogConfirmDeletePrompt this$0) {
        // Only dereferences the listener field; no callback fires on cancel.
        this$0.onClickDialog.getClass();
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public DialogConfirmDeletePromptBinding inflateViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container argument is never used.
        View view = inflater.inflate(R.layout.dialog_confirm_delete_prompt, null, false);
        // Tracks the required view being looked up, reported if it is missing.
        int missingId = R.id.btCancel;
        // Lookups run in a fixed order and missingId is set just before each one, so on failure it
        // names the first absent view. For example, if both buttons exist but the barrier does
        // not, missingId ends as line_topOfButtons.
        AppCompatButton btCancel = (AppCompatButton) Checks.findChildViewById(R.id.btCancel, view);
        if (btCancel != null) {
            missingId = R.id.btOk;
            AppCompatButton btOk = (AppCompatButton) Checks.findChildViewById(R.id.btOk, view);
            if (btOk != null) {
                missingId = R.id.line_topOfButtons;
                // The barrier and the menu card are only checked for presence; neither is passed
                // to the binding.
                if ((Barrier) Checks.findChildViewById(R.id.line_topOfButtons, view) != null) {
                    missingId = R.id.tvMessage;
                    TextView tvMessage = (TextView) Checks.findChildViewById(R.id.tvMessage, view);
                    if (tvMessage != null) {
                        missingId = R.id.tvTitle;
                        TextView tvTitle = (TextView) Checks.findChildViewById(R.id.tvTitle, view);
                        if (tvTitle != null) {
                            missingId = R.id.view_contentViewWrapper;
                            FrameLayout viewContentWrapper = (FrameLayout) Checks.findChildViewById(R.id.view_contentViewWrapper, view);
                            if (viewContentWrapper != null) {
                                missingId = R.id.view_menuWrapper;
                                if ((MaterialCardView) Checks.findChildViewById(R.id.view_menuWrapper, view) != null) {
                                    // The cast assumes the layout's root is a RelativeLayout; any
                                    // other root type would fail here with ClassCastException.
                                    RelativeLayout root = (RelativeLayout) view;
                                    return new DialogConfirmDeletePromptBinding(root, btCancel, btOk, tvMessage, tvTitle, viewContentWrapper);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so that the exception message names the
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
