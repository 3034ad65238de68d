package com.zalnovex.aianywhere.ui.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.DialogBaseViewModel;
import unnamed.OnboardingDialogBinding;
import unnamed.ViewDataBinding;

/**
 * Explains the floating service and asks for the permission to draw over other apps. Accept runs
 * onAccept (which opens the system setting) and closes; the close button only closes. onDismiss
 * runs on every close. Made through AskPermissionOverlayFactory.create(onAccept, onDismiss).
 */
public final class DialogAskPermissionOverlay extends BaseDialogFragment<DialogBaseViewModel, OnboardingDialogBinding> {

    /** May stay null; accept then only closes the dialog. */
    public Function0 onAccept;

    /** May stay null. */
    public Function0 onDismiss;

    public DialogAskPermissionOverlay() {
        super(ClassReferences.of(DialogBaseViewModel.class));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public void initialize() {
        OnboardingDialogBinding binding = getViewBinding();
        ClickBinder.setOnClick(binding.btnAccept, () -> {
            if (onAccept != null) {
                onAccept.invoke();
            }
            dismiss();
            return Unit.INSTANCE;
        });
        ClickBinder.setOnClick(binding.btnDismiss, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    @Override
    public OnboardingDialogBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent and not attached; the container is not used.
        return (OnboardingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ask_permission_overlay, null, false, null);
    }
}
