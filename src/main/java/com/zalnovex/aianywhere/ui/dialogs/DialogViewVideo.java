/*
 * Shows a dialog that plays a bundled video on a silent loop under back and accept buttons.
 * initialize logs a show event and calls initVideo. initVideo loads the raw clip into the
 * EyebrowsVideoView, turns on looping, mutes any existing player and registers a prepared
 * listener; onVideoPrepared is the static entry that starts playback. The back and accept clicks
 * are wired through ClickBinder to DialogViewVideoAction objects. The two static handlers each
 * dismiss first and then run an optional callback field. onDismiss(DialogInterface) resets and
 * releases the view's MediaPlayer and clears the field.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aichat.chatbot.R;

import unnamed.AnalyticsLogger;
import kotlin.jvm.functions.Function0;
import unnamed.Checks;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.BindingRegistry;
import unnamed.DialogViewVideoAction;
import unnamed.DialogViewVideoBinding;
import unnamed.DialogViewVideoCompanion;
import unnamed.FragmentViewModel;
import kotlin.Unit;
import unnamed.VideoPreparedListener;

public final class DialogViewVideo extends BaseDialogFragment<FragmentViewModel, DialogViewVideoBinding> {
    public static final DialogViewVideoCompanion Companion = new DialogViewVideoCompanion();
    /**
     * Optional hook run by the accept handler after dismiss; when null the handler only dismisses.
     */
    public Function0 onAccept;
    /**
     * Optional hook run by the back handler after dismiss. The onDismiss(DialogInterface) override
     * below never invokes it, so closing the dialog any other way skips it.
     */
    public Function0 onDismiss;

    public DialogViewVideo() {
        super(Reflection.getOrCreateKotlinClass(FragmentViewModel.class));
    }

    // Entry points used by the prepared-listener and click-action classes.
    public static void onVideoPrepared(DialogViewVideoBinding binding, MediaPlayer player) {
        initVideo$lambda$4$lambda$3(binding, player);
    }

    public static Unit onBackClick(DialogViewVideo dialogViewVideo) {
        return initialize$lambda$2$lambda$0(dialogViewVideo);
    }

    public static Unit onAcceptClick(DialogViewVideo dialogViewVideo) {
        return initialize$lambda$2$lambda$1(dialogViewVideo);
    }

    private final void initVideo() {
        try {
            final DialogViewVideoBinding viewBinding = getViewBinding();
            // The steps below configure this same view, so the clip is set first.
            viewBinding.videoView.setRawData(R.raw.vid_chat_with_image);
            final EyebrowsVideoView eyebrowsVideoView = viewBinding.videoView;
            eyebrowsVideoView.setLooping(true);
            // The view's player can be null, for example after onDismiss has cleared it, so muting
            // happens only when one exists.
            MediaPlayer mediaPlayer = eyebrowsVideoView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
            // Playback begins only once preparation completes, so start is deferred to the
            // listener, which is handed the binding to reach the view's player.
            eyebrowsVideoView.setOnPreparedListener(new VideoPreparedListener(viewBinding, 2));
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Ignores the player passed in and reads the view's current field again; if that field is
     * null, start is skipped.
     */
    private static final void initVideo$lambda$4$lambda$3(DialogViewVideoBinding binding, MediaPlayer mediaPlayer) {
        Checks.checkNotNullParameter(binding, "$this_apply");
        MediaPlayer mediaPlayer2 = binding.videoView.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }
    }

    private static final Unit initialize$lambda$2$lambda$0(DialogViewVideo dialogViewVideo) {
        Checks.checkNotNullParameter(dialogViewVideo, "this$0");
        // Dismiss runs before the callback, so the callback always sees the dialog already
        // closing.
        dialogViewVideo.dismiss();
        Function0 callback = dialogViewVideo.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$2$lambda$1(DialogViewVideo dialogViewVideo) {
        Checks.checkNotNullParameter(dialogViewVideo, "this$0");
        dialogViewVideo.dismiss();
        Function0 callback = dialogViewVideo.onAccept;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        // Logged on every initialize call, before any view setup.
        AnalyticsLogger.logEvent("adr_show_dialog_advertisement_quick_action");
        DialogViewVideoBinding viewBinding = getViewBinding();
        // Video setup runs before the buttons are wired.
        initVideo();
        ImageView imageView = viewBinding.btnBack;
        Checks.checkNotNullExpressionValue(imageView, "btnBack");
        ClickBinder.setOnClick(imageView, new DialogViewVideoAction(this, 0));
        LinearLayout linearLayout = viewBinding.btnAccept;
        Checks.checkNotNullExpressionValue(linearLayout, "btnAccept");
        ClickBinder.setOnClick(linearLayout, new DialogViewVideoAction(this, 1));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNullParameter(dialogInterface, "dialog");
        // The base dismissal runs first, then the player is torn down.
        super.onDismiss(dialogInterface);
        EyebrowsVideoView eyebrowsVideoView = ((DialogViewVideoBinding) getViewBinding()).videoView;
        MediaPlayer mediaPlayer = eyebrowsVideoView.mediaPlayer;
        if (mediaPlayer != null) {
            // reset is called and then release, each only when the field is non-null.
            mediaPlayer.reset();
        }
        MediaPlayer mediaPlayer2 = eyebrowsVideoView.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        // Clearing the field makes the null checks in initVideo and the prepared handler skip a
        // released player.
        eyebrowsVideoView.mediaPlayer = null;
    }

    @Override
    public DialogViewVideoBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        int i = DialogViewVideoBinding.initMarker;
        DataBinderMapperImpl dataBinderMapperImpl = BindingRegistry.mapper;
        // Inflates dialog_view_video with no parent and without attaching, so the viewGroup
        // argument is unused.
        DialogViewVideoBinding viewBinding = (DialogViewVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_view_video, null, false, null);
        Checks.checkNotNullExpressionValue(viewBinding, "inflate(...)");
        return viewBinding;
    }
}
