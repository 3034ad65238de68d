/*
 * Shows a full-screen dialog for editing one profile value, either a full name or an email,
 * starting from the current value passed in. The constructor stores that value, the change type
 * and a listener. initialize() sizes and configures the dialog window, queues a task on the decor
 * view, and then calls initView(), which fills the text field, picks the title and wires the
 * buttons. Confirm checks the trimmed text and, if it passes, hands it to the listener's onConfirm
 * before hiding the keyboard and dismissing. Cancel calls onCancel and then dismisses, while the
 * other dismiss handlers close the dialog without notifying the listener.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.app.Dialog;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import unnamed.AndroidUtils;
import unnamed.ChangeProfileAction;
import unnamed.ChangeType;
import unnamed.ChatViewModel;
import unnamed.Checks;
import unnamed.ClassReferences;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.DialogChangeProfileBinding;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Lazy;
import unnamed.MultiCaseClickListener;
import unnamed.MultiCaseRunnable;
import unnamed.ProfileDialogListener;
import kotlin.text.StringsKt;
import unnamed.SwitchLambda;
import unnamed.SwitchTask;
import kotlin.Unit;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class DialogChangeProfile extends BaseDialogFragment<ChatViewModel, DialogChangeProfileBinding> {

    /**
     * The value shown when the dialog opens. Confirm compares the trimmed entry with it exactly as
     * given: with dataRoot "Ann", an entry of " Ann " trims to "Ann" and is refused.
     */
    private final String dataRoot;
    /**
     * Read in two places only: FULL_NAME selects the name title, and EMAIL turns on address
     * validation, so any other value gets the email title without email validation.
     */
    private final ChangeType typeChange;
    private final ProfileDialogListener onClickDialog;


    /**
     * Checks requires all three arguments to be non-null before they are stored; the view model
     * class goes to the base class.
     */
    public DialogChangeProfile(String str, ChangeType typeChange, ProfileDialogListener onClickDialogProfile) {
        super(ClassReferences.get(ChatViewModel.class));
        Checks.checkNotNullParameter(str, "dataRoot");
        Checks.checkNotNullParameter(typeChange, "typeChange");
        Checks.checkNotNullParameter(onClickDialogProfile, "onClickDialog");
        this.dataRoot = str;
        this.typeChange = typeChange;
        this.onClickDialog = onClickDialogProfile;
    }

    /**
     * Static entry points that forward their arguments unchanged to the private handlers below.
     */
    public static Unit onCloseClicked(DialogChangeProfile profile) {
        return initView$lambda$6$lambda$3(profile);
    }

    public static void onRootClicked(DialogChangeProfile profile, View view) {
        initialize$lambda$1(profile, view);
    }

    public static Unit onMainLayoutClicked(DialogChangeProfile profile) {
        return initView$lambda$6$lambda$2(profile);
    }

    public static Unit onCancelClicked(DialogChangeProfile profile) {
        return initView$lambda$6$lambda$5(profile);
    }

    public static Unit onConfirmClicked(DialogChangeProfileBinding binding, DialogChangeProfile profile) {
        return initView$lambda$6$lambda$4(binding, profile);
    }

    public static void showKeyboard(DialogChangeProfile profile) {
        initialize$lambda$0(profile);
    }

    private final void initView() {
        DialogChangeProfileBinding binding = (DialogChangeProfileBinding) this.getViewBinding();
        RelativeLayout relativeLayout = binding.mainLayout;
        Checks.checkNotNullExpressionValue(relativeLayout, "mainLayout");
        ClickBinder.setOnClick(relativeLayout, new ChangeProfileAction(this, 0));
        String str = this.dataRoot;
        EditText editText = binding.edtDataChange;
        editText.setText(str);
        editText.setFocusable(true);
        // Puts the cursor after the existing text; for "Ann" the selection index is 3.
        editText.setSelection(editText.getText().length());
        FragmentActivity requireActivity = this.requireActivity();
        Checks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Posting the task defers it until after the current UI-thread message, once this setup
        // has finished.
        editText.post(new SwitchTask(23, editText, requireActivity));
        // Only FULL_NAME gets the name prompt; every other type falls through to the email prompt.
        if (this.typeChange == ChangeType.FULL_NAME) {
            binding.tvTitle.setText(this.getString(R.string.enter_the_name_you_want_to_change));
        } else {
            binding.tvTitle.setText(this.getString(R.string.enter_the_email_you_want_to_change));
        }
        ImageView imageView = binding.btnClose;
        Checks.checkNotNullExpressionValue(imageView, "btnClose");
        ClickBinder.setOnClick(imageView, new ChangeProfileAction(this, 1));
        LinearLayout linearLayout = binding.btnConfirm;
        Checks.checkNotNullExpressionValue(linearLayout, "btnConfirm");
        // The binding is passed as well as the fragment because the confirm handler reads
        // edtDataChange and sets errors on it.
        ClickBinder.setOnClick(linearLayout, new SwitchLambda(8, binding, this));
        LinearLayout linearLayout2 = binding.btnCancel;
        Checks.checkNotNullExpressionValue(linearLayout2, "btnCancel");
        ClickBinder.setOnClick(linearLayout2, new ChangeProfileAction(this, 2));
    }

    /**
     * Dismisses only, so neither listener callback runs.
     */
    private static final Unit initView$lambda$6$lambda$2(DialogChangeProfile profile) {
        Checks.checkNotNullParameter(profile, "this$0");
        profile.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initView$lambda$6$lambda$3(DialogChangeProfile profile) {
        Checks.checkNotNullParameter(profile, "this$0");
        profile.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The listener is notified before dismiss, so onCancel runs while the dialog is still showing.
     */
    private static final Unit initView$lambda$6$lambda$5(DialogChangeProfile profile) {
        Checks.checkNotNullParameter(profile, "this$0");
        profile.onClickDialog.onCancel();
        profile.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit initView$lambda$6$lambda$4(DialogChangeProfileBinding binding, DialogChangeProfile profile) {
        Checks.checkNotNullParameter(binding, "$this_apply");
        Checks.checkNotNullParameter(profile, "this$0");
        EditText editText = binding.edtDataChange;
        // Clears the error from an earlier attempt, so only a message from this attempt can
        // remain.
        editText.setError(null);
        String string = StringsKt.trim(editText.getText().toString()).toString();
        // An entry that trims to nothing, such as "   ", shows the incomplete-information error
        // and leaves the dialog open.
        if (string == null || string.length() == 0) {
            editText.setError(profile.getString(R.string.please_enter_complete_information));
        } else if (Checks.areEqual(string, profile.dataRoot)) {
            editText.setError(profile.getString(R.string.information_cannot_be_changed));
        } else {
            // Only EMAIL entries are checked against the address pattern; an invalid address
            // returns early below, so nothing is confirmed or dismissed.
            if (profile.typeChange == ChangeType.EMAIL) {
                if (profile.isEmailValid(string)) {
                    profile.onClickDialog.onConfirm(string);
                } else {
                    editText.setError(profile.getString(R.string.enter_a_valid_email));
                    // Keep the dialog open so the error stays visible
                    return Unit.INSTANCE;
                }
            } else {
                profile.onClickDialog.onConfirm(string);
            }
            // Reached only after onConfirm has run. The keyboard is hidden and focus is cleared
            // before the dialog is dismissed.
            FragmentActivity requireActivity = profile.requireActivity();
            Checks.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            AndroidUtils.hideKeyboard(requireActivity);
            editText.clearFocus();
            profile.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the text field's window insets controller to show the IME. If the field has no
     * controller, for example because it is not attached to a window yet, nothing happens.
     */
    private static final void initialize$lambda$0(DialogChangeProfile profile) {
        Checks.checkNotNullParameter(profile, "this$0");
        EditText editText = ((DialogChangeProfileBinding) profile.getViewBinding()).edtDataChange;
        Checks.checkNotNullExpressionValue(editText, "edtDataChange");
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(editText);
        if (controller != null) {
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }

    /**
     * A tap on the root dismisses without calling onCancel, so the typed text is dropped silently.
     */
    private static final void initialize$lambda$1(DialogChangeProfile profile, View view) {
        Checks.checkNotNullParameter(profile, "this$0");
        profile.dismiss();
    }

    @Override
    public void initialize() {
        this.setStyle(2, R.style.FullScreenDialog);
        Dialog dialog = this.getDialog();
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        // The dialog and its window must exist at this point; if either is null, this check fails
        // before any other setup runs.
        Checks.checkNotNull(window);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen.
        window.setLayout(-1, -1);
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes to leave room when the
                // keyboard opens.
                window2.setSoftInputMode(16);
            }
        }
        Dialog dialog3 = this.getDialog();
        if (dialog3 != null) {
            Window window3 = dialog3.getWindow();
            if (window3 != null) {
                View decorView = window3.getDecorView();
                if (decorView != null) {
                    // Queued on the decor view, so the task runs later on the UI thread, after
                    // this method has finished.
                    decorView.post(new MultiCaseRunnable(this, 20));
                }
            }
        }
        Dialog dialog4 = this.getDialog();
        if (dialog4 != null) {
            // Lets the back key and outside touches cancel the dialog.
            dialog4.setCancelable(true);
        }
        ((DialogChangeProfileBinding) this.getViewBinding()).root.setOnClickListener(new MultiCaseClickListener(this, 3));
        // initView runs last, after the window has been sized and configured.
        this.initView();
    }

    public final boolean isEmailValid(String email) {
        Checks.checkNotNullParameter(email, "email");
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public DialogChangeProfileBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and without attaching, so the returned binding's root is not yet
        // in any view hierarchy.
        DialogChangeProfileBinding inflate = (DialogChangeProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_profile, null, false, null);
        Checks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
