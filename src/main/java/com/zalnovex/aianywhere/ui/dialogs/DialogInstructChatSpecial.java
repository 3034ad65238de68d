/*
 * Types textShow into tvInstruct with a typewriter effect and lets a tap on layoutMain cut the
 * animation short. A tap skips the remaining typing and, one second later, hands tvInstruct to
 * writeStatusListener.onTypeWriterFinished and dismisses the dialog, but only if the dialog is
 * still added and visible. Both constructor arguments must be non-null; the mask constructor
 * substitutes an empty string when textShow is left out.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.ui.customview.typerwriter.TypeWriterTextView;
import com.zalnovex.aichat.chatbot.R;

import unnamed.DialogBaseViewModel;
import unnamed.ChatItemCallback;
import unnamed.BindingRegistry;
import unnamed.ClickBinder;
import unnamed.DialogInstructChatSpecialBinding;
import unnamed.ViewDataBinding;
import unnamed.WriteStatusListener;
import unnamed.DelayedWriteRunnable;
import unnamed.SwitchLambda;
import unnamed.Checks;
import unnamed.ClassReferences;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class DialogInstructChatSpecial extends BaseDialogFragment<DialogBaseViewModel, DialogInstructChatSpecialBinding> {

    /**
     * Never null. It is empty when the mask constructor drops it.
     */
    private final String textShow;

    public final WriteStatusListener writeStatusListener;

    // Default-arguments constructor: bit 0 of the mask means textShow was left out.
    public DialogInstructChatSpecial(String textShow, WriteStatusListener writeStatusListener, int mask, DefaultConstructorMarker marker) {
        // Example: with mask 1, textShow becomes "" whatever was passed, even null. With mask 0,
        // the given textShow is used and must be non-null, or the primary constructor's check
        // throws. writeStatusListener is always passed through and is checked the same way.
        this((mask & 1) != 0 ? "" : textShow, writeStatusListener);
    }

    // Static entry points called by the generated runnable and click listener classes.
    public static void onDelayedDismiss(DialogInstructChatSpecialBinding dialogInstructChatSpecialBinding, DialogInstructChatSpecial dialogInstructChatSpecial) {
        initialize$lambda$2$lambda$1$lambda$0(dialogInstructChatSpecial, dialogInstructChatSpecialBinding);
    }

    public static Unit onLayoutClick(DialogInstructChatSpecialBinding dialogInstructChatSpecialBinding, DialogInstructChatSpecial dialogInstructChatSpecial) {
        return initialize$lambda$2$lambda$1(dialogInstructChatSpecialBinding, dialogInstructChatSpecial);
    }

    /**
     * Each tap posts another 1000 ms task. Two taps within a second schedule two tasks, and the
     * guard in initialize$lambda$2$lambda$1$lambda$0 decides separately for each whether it still
     * acts.
     */
    private static final Unit initialize$lambda$2$lambda$1(DialogInstructChatSpecialBinding dialogInstructChatSpecialBinding, DialogInstructChatSpecial dialogInstructChatSpecial) {
        Checks.notNullParameter(dialogInstructChatSpecialBinding, "$this_apply");
        Checks.notNullParameter(dialogInstructChatSpecial, "this$0");
        dialogInstructChatSpecialBinding.tvInstruct.skipTyping();
        // The Handler runs on the main looper and isn't tied to the fragment's lifecycle, so the
        // task can fire after the dialog has already gone.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedWriteRunnable(24, dialogInstructChatSpecial, dialogInstructChatSpecialBinding), 1000L);
        return Unit.INSTANCE;
    }

    private static final void initialize$lambda$2$lambda$1$lambda$0(DialogInstructChatSpecial dialogInstructChatSpecial, DialogInstructChatSpecialBinding dialogInstructChatSpecialBinding) {
        Checks.notNullParameter(dialogInstructChatSpecial, "this$0");
        Checks.notNullParameter(dialogInstructChatSpecialBinding, "$this_apply");
        // If the fragment is no longer added or isn't visible, both the listener call and
        // dismiss() are skipped.
        if (dialogInstructChatSpecial.isAdded() && dialogInstructChatSpecial.isVisible()) {
            WriteStatusListener listener = dialogInstructChatSpecial.writeStatusListener;
            TypeWriterTextView typeWriterTextView = dialogInstructChatSpecialBinding.tvInstruct;
            Checks.notNullValue(typeWriterTextView, "tvInstruct");
            // The listener is called before dismiss(), so it receives tvInstruct while the dialog
            // is still showing.
            listener.onTypeWriterFinished(typeWriterTextView);
            dialogInstructChatSpecial.dismiss();
        }
    }

    @Override
    public void initialize() {
        DialogInstructChatSpecialBinding dialogInstructChatSpecialBinding = getViewBinding();

        // Typing starts before the write-status listener is set on the next lines.
        TypeWriterTextView.typeText(dialogInstructChatSpecialBinding.tvInstruct, this.textShow);
        ChatItemCallback chatItemCallback = new ChatItemCallback(this, 14);
        dialogInstructChatSpecialBinding.tvInstruct.setWriteStatusListener(chatItemCallback);
        ConstraintLayout constraintLayout = dialogInstructChatSpecialBinding.layoutMain;
        Checks.notNullValue(constraintLayout, "layoutMain");
        // The whole main layout is the tap target for skipping.
        ClickBinder.setOnClick(constraintLayout, new SwitchLambda(10, dialogInstructChatSpecialBinding, this));
    }

    @Override
    public DialogInstructChatSpecialBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.notNullParameter(layoutInflater, "inflater");
        // Reads that make sure the binding classes are initialized before inflating.
        int initMarker = DialogInstructChatSpecialBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        DialogInstructChatSpecialBinding inflate = (DialogInstructChatSpecialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_instruct_chat_spicial, null, false, null);
        Checks.notNullValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Primary constructor. Null arguments fail the Checks calls before any field is assigned.
     */
    public DialogInstructChatSpecial(String textShow, WriteStatusListener writeStatusListener) {
        super(ClassReferences.of(DialogBaseViewModel.class));
        Checks.notNullParameter(textShow, "textShow");
        Checks.notNullParameter(writeStatusListener, "writeStatusListener");
        this.textShow = textShow;
        this.writeStatusListener = writeStatusListener;
    }
}
