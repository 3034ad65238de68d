/*
 * Shows a voice-level dialog whose animated recording view starts running during setup and is
 * reset to silence when the dialog closes. initialize starts the animation and wires the close
 * button. Callers feed levels through setVol while the dialog is visible, and both the close
 * handler and dismiss set the level and state back to zero.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.ui.customview.recordView.AnimatedRecordingView;
import com.zalnovex.aichat.chatbot.R;

import unnamed.ClickBinder;
import unnamed.DialogShowRmsSpeechBinding;
import unnamed.DialogViewModel;
import unnamed.SwitchLambda;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewDataBinding;

public final class DialogShowRmsSpeech extends BaseDialogFragment<DialogViewModel, DialogShowRmsSpeechBinding> {

    public DialogShowRmsSpeech() {
        super(Reflection.getOrCreateKotlinClass(DialogViewModel.class));
    }

    // Entry point called by the close-button lambda class.
    public static Unit onCloseClick(DialogShowRmsSpeechBinding binding, DialogShowRmsSpeech speech) {
        return initialize$lambda$1$lambda$0(binding, speech);
    }

    @Override
    public void initialize() {
        final DialogShowRmsSpeechBinding dialogBinding = getViewBinding();
        AnimatedRecordingView voiceRecordingView = dialogBinding.recordingView;
        // Primes the view before start() with a base level of zero, the running flag on and state
        // 1; the close paths later set the state back to 0.
        voiceRecordingView.baseLevel = 0.0f;
        voiceRecordingView.running = true;
        voiceRecordingView.state = 1;
        voiceRecordingView.start();

        ClickBinder.setOnClick(dialogBinding.btnClose, new SwitchLambda(12, dialogBinding, this));
    }

    /**
     * Resets the view before dismissing, and dismiss then performs the same reset again.
     */
    private static final Unit initialize$lambda$1$lambda$0(DialogShowRmsSpeechBinding binding, DialogShowRmsSpeech this$0) {
        AnimatedRecordingView voiceRecordingView = binding.recordingView;
        voiceRecordingView.level = 0.0f;
        voiceRecordingView.state = 0;
        this$0.dismiss();

        return Unit.INSTANCE;
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first. The view reset after it is wrapped, so an exception from
        // reaching the binding is printed and not thrown to the caller.
        super.dismiss();
        try {
            if (getViewBinding() != null) {
                AnimatedRecordingView voiceRecordingView = getViewBinding().recordingView;

                voiceRecordingView.level = 0.0f;
                voiceRecordingView.state = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setVol(float vol) {
        try {
            // Levels are ignored unless the fragment is attached and visible, and the rest are
            // scaled by eight, so a level of 0.5 becomes a volume of 4.0; any exception is printed
            // and swallowed.
            if (isAdded() && isVisible()) {
                getViewBinding().recordingView.setVolume(vol * 8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DialogShowRmsSpeechBinding inflateViewBinding(LayoutInflater inflater2, ViewGroup viewGroup) {
        DialogShowRmsSpeechBinding viewBinding = (DialogShowRmsSpeechBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.dialog_show_rms_speech, null, false, null);
        return viewBinding;
    }
}
