/*
 * Validates the three password fields on confirm and, once they pass, sends a ReqUpdatePassword
 * through a ChangePasswordTask launched in the view model's scope, with the loading state shown
 * meanwhile. The task's callback lands in onChangeResult, which hides the loading state. On
 * success it closes the dialog with a toast; on failure it keeps the dialog open with an error
 * toast. initialize reads the view binding, so it needs the binding to exist before it wires
 * close, cancel and confirm.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.datas.models.ReqUpdatePassword;
import com.zalnovex.aichat.chatbot.R;

import kotlin.Unit;
import unnamed.AndroidUtils;
import unnamed.ChangePasswordTask;
import unnamed.ChatViewModel;
import unnamed.Checks;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.Coroutines;
import unnamed.DialogChangePasswordBinding;
import unnamed.SwitchLambda;
import unnamed.ViewDataBinding;

/**
 * Full-screen dialog of the profile screen that changes the signed-in user's password: the old
 * password, the new one (at least 6 characters, no spaces) and its confirmation. The server checks
 * the old password; the dialog closes once it took the new one.
 */
public final class DialogChangePassword extends BaseDialogFragment<ChatViewModel, DialogChangePasswordBinding> {
    /**
     * Endpoint handed to ChangePasswordTask for every change request.
     */
    public static final String URL_CHANGE_PASSWORD = "https://app.example/aianywhere/api/v1/auth/change-password";

    public DialogChangePassword() {
        super(ClassReferences.get(ChatViewModel.class));
    }

    /** Confirm: checks the three fields, then sends the change; errors stay on their field. */
    public static Unit onConfirmClick(DialogChangePassword dialog, DialogChangePasswordBinding binding) {
        // Errors from an earlier attempt are cleared first, and then only the first failing check
        // in order sets a message; for example a new password "12 34" (5 characters) reports the
        // length, not the space.
        binding.tilOldPassword.setError(null);
        binding.tilNewPassword.setError(null);
        binding.tilConfirmPassword.setError(null);
        // Values are trimmed, so outer spaces never count toward the 6 characters and never trip
        // the space check; only inner spaces do, and the confirmation is compared after trimming
        // too.
        String oldPassword = textOf(binding.edtOldPassword);
        String newPassword = textOf(binding.edtNewPassword);
        String confirmPassword = textOf(binding.edtConfirmPassword);
        if (oldPassword.length() == 0) {
            binding.tilOldPassword.setError(dialog.getString(R.string.password_required_not_empty));
        } else if (newPassword.length() == 0) {
            binding.tilNewPassword.setError(dialog.getString(R.string.password_required_not_empty));
        } else if (newPassword.length() < 6) {
            binding.tilNewPassword.setError(dialog.getString(R.string.password_required_6_character));
        } else if (newPassword.contains(" ")) {
            binding.tilNewPassword.setError(dialog.getString(R.string.enter_a_valid_password));
        } else if (!newPassword.equals(confirmPassword)) {
            binding.tilConfirmPassword.setError(dialog.getString(R.string.passwords_do_not_match));
        } else {
            dialog.submit(new ReqUpdatePassword(oldPassword, newPassword));
        }
        return Unit.INSTANCE;
    }

    private static String textOf(TextInputEditText editText) {
        // Null text reads as the empty string, which then fails the not-empty checks.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void submit(ReqUpdatePassword request) {
        ChatViewModel viewModel = getViewModel();
        // Loading is shown before the launch and is hidden only in onChangeResult.
        showLoading();
        ChangePasswordTask task = new ChangePasswordTask(viewModel, URL_CHANGE_PASSWORD, request, changed -> {
            onChangeResult(changed);
            return Unit.INSTANCE;
        }, null);
        Coroutines.launch(viewModel.scope, null, null, task, 3);
    }

    private void onChangeResult(boolean changed) {
        // The result can arrive after the dialog has closed; without this guard requireContext
        // would throw on a detached fragment.
        if (!isAdded()) {
            return;
        }
        hideLoading();
        if (changed) {
            Toast.makeText(requireContext(), R.string.password_changed_successfully, Toast.LENGTH_SHORT).show();
            AndroidUtils.hideKeyboard(requireActivity());
            dismiss();
        } else {
            // On failure the dialog stays open with the entered values, so the user can try again.
            Toast.makeText(requireContext(), R.string.an_error_occurred_please_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initialize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen, resized for the keyboard.
                window.setLayout(-1, -1);
                window.setSoftInputMode(16);
            }
            dialog.setCancelable(true);
        }
        DialogChangePasswordBinding binding = getViewBinding();
        ClickBinder.setOnClick(binding.btnClose, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ClickBinder.setOnClick(binding.btnCancel, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
        ClickBinder.setOnClick(binding.btnConfirm, new SwitchLambda(7, this, binding));
    }

    @Override
    public DialogChangePasswordBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The layout is inflated with no parent and is not attached, so the container argument is
        // not used.
        Checks.checkNotNullParameter(inflater, "inflater");
        DialogChangePasswordBinding inflate = (DialogChangePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_password, null, false, null);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
