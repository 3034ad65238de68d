/*
 * Shows an update prompt whose message and forced mode come from the shared remote app config.
 * initialize records in preferences that the prompt was shown, fills in the message, hides the
 * close and cancel controls when an update is forced and binds all three buttons. Confirm opens
 * the store listing without closing the dialog. Close and cancel dismiss only when the update is
 * not forced, and each dismiss through this class runs the onDismiss callback supplied by the
 * caller. inflateViewBinding builds the binding by hand and throws if the layout lacks any
 * required view.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;
import com.google.android.material.card.MaterialCardView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import unnamed.AppConfigHolder;
import unnamed.ChatUtilsKt;
import unnamed.ClickBinder;
import unnamed.DialogUpdateAppBinding;
import unnamed.DialogViewModel;
import unnamed.PrefsUtils;
import unnamed.UpdateClickLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DialogUpdateApp extends BaseDialogFragment<DialogViewModel, DialogUpdateAppBinding> {

    private final Function0 onAccept;
    /**
     * Invoked after each dismiss, including the close and cancel paths.
     */
    private final Function0 onDismiss;

    public DialogUpdateApp(Function0 onAccept, Function0 onDismiss) {
        super(Reflection.getOrCreateKotlinClass(DialogViewModel.class));
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
    }

    // Entry points called by the click lambda class.
    public static Unit onCloseClick(DialogUpdateApp app) {
        return initialize$lambda$3$lambda$1(app);
    }

    public static Unit onConfirmClick(DialogUpdateApp app) {
        return initialize$lambda$3$lambda$0(app);
    }

    public static Unit onCancelClick(DialogUpdateApp app) {
        return initialize$lambda$3$lambda$2(app);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The callback fires after the base dismiss, so it runs on every dismissal made through
        // this method.
        this.onDismiss.invoke();
    }

    @Override
    public void initialize() {
        final DialogUpdateAppBinding dialogBinding = getViewBinding();
        // The shown flag is written as soon as the prompt is set up, whether or not the user then
        // updates.
        PrefsUtils.putBoolean(this.getDiComponent().getPrefsManager().sharedPreferences, "key_is_show_dialog_update_app", true);

        String updateMessage = AppConfigHolder.config.getUpdateMessage();
        // A missing message is shown as empty text instead of passing null to setText.
        dialogBinding.tvMessage.setText(updateMessage != null ? updateMessage : "");
        // Forced mode hides both ways out and leaves only the confirm button; the close and cancel
        // handlers still check the flag again.
        if (AppConfigHolder.config.getForceUpdate()) {
            final ImageView btnClose = dialogBinding.btnClose;
            ClickBinder.hide(btnClose);
            final LinearLayout btnCancel = dialogBinding.btnCancel;
            ClickBinder.hide(btnCancel);
        } else {
            final ImageView btnClose = dialogBinding.btnClose;
            ClickBinder.show(btnClose);
            final LinearLayout btnCancel = dialogBinding.btnCancel;
            ClickBinder.show(btnCancel);
        }

        final LinearLayout btnConfirm = dialogBinding.btnConfirm;
        // All three handlers are bound in either mode; with a forced update the close and cancel
        // handlers return without dismissing.
        ClickBinder.setOnClick(btnConfirm, new UpdateClickLambda(this, 0));

        final ImageView btnClose = dialogBinding.btnClose;
        ClickBinder.setOnClick(btnClose, new UpdateClickLambda(this, 1));

        final LinearLayout btnCancel = dialogBinding.btnCancel;
        ClickBinder.setOnClick(btnCancel, new UpdateClickLambda(this, 2));
    }

    private static final Unit initialize$lambda$3$lambda$0(DialogUpdateApp this$0) {
        Context requireContext = this$0.requireContext();
        // The dialog stays open after sending the user to the store listing.
        ChatUtilsKt.openAppStoreListing(requireContext);
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$3$lambda$1(DialogUpdateApp this$0) {
        // Reads the flag at tap time, so the decision follows the current config value rather than
        // the one seen in initialize.
        if (!AppConfigHolder.config.getForceUpdate()) {
            this$0.dismiss();
        }

        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$3$lambda$2(DialogUpdateApp this$0) {
        if (!AppConfigHolder.config.getForceUpdate()) {
            this$0.dismiss();
        }

        return Unit.INSTANCE;
    }

    @Override
    public DialogUpdateAppBinding inflateViewBinding(LayoutInflater inflater2, ViewGroup viewGroup) {
        // Inflates detached from any parent, then checks each required child by ID in a fixed
        // order, from animatedGradientTextView to view_menuWrapper.
        View view = inflater2.inflate(R.layout.dialog_update_app, null, false);
        // Every required child is looked up in turn; the first missing one is reported.
        int missingId = R.id.animatedGradientTextView;
        // Before each lookup, missingId is set to the ID about to be checked, so leaving the chain
        // early keeps it on the first absent view. For example, if btnClose is missing, the chain
        // stops with missingId equal to R.id.btnClose.
        if ((AnimatedGradientTextView) ViewBindings.findChildViewById(view, R.id.animatedGradientTextView) != null) {
            missingId = R.id.btnCancel;
            LinearLayout btnCancel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnCancel);
            if (btnCancel != null) {
                missingId = R.id.btnClose;
                ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
                if (btnClose != null) {
                    missingId = R.id.btnConfirm;
                    LinearLayout btnConfirm = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnConfirm);
                    if (btnConfirm != null) {
                        missingId = R.id.imvMain;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imvMain) != null) {
                            missingId = R.id.layoutButton;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutButton) != null) {
                                missingId = R.id.line_topOfButtons;
                                if ((Barrier) ViewBindings.findChildViewById(view, R.id.line_topOfButtons) != null) {
                                    missingId = R.id.tvMessage;
                                    TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, R.id.tvMessage);
                                    if (tvMessage != null) {
                                        missingId = R.id.tv_title;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                            missingId = R.id.txtCancel;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtCancel) != null) {
                                                missingId = R.id.txtConfirm;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtConfirm) != null) {
                                                    missingId = R.id.view_contentViewWrapper;
                                                    FrameLayout contentViewWrapper = (FrameLayout) ViewBindings.findChildViewById(view,
                                                            R.id.view_contentViewWrapper);
                                                    if (contentViewWrapper != null) {
                                                        missingId = R.id.view_menuWrapper;
                                                        if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.view_menuWrapper)
                                                                != null) {
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            // Only the root and five children are kept, and the
                                                            // other lookups just prove the layout contains them;
                                                            // the root must be a RelativeLayout or the cast
                                                            // throws.
                                                            return new DialogUpdateAppBinding(root, btnCancel, btnClose,
                                                                    btnConfirm, tvMessage, contentViewWrapper);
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
        }
        // Turns the missing ID into its resource name for the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
