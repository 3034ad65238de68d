/*
 * Shows an instruction dialog with a looping, muted video, three tappable controls and an ad slot.
 * initialize logs an analytics event, prepares the video and then binds the back, dismiss and
 * go-to-in-app controls. Back and dismiss close the dialog and then run the optional onDismiss
 * callback. Go-to-in-app opens SubcriptionActivity and leaves the dialog open. Whenever the dialog
 * closes, the onDismiss(DialogInterface) override resets and releases the video's MediaPlayer, and
 * onLoadAds fills layoutAds through the DI component's FrameAdsLoader.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;

import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aianywhere.ui.activities.SubcriptionActivity;
import com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView.EyebrowsVideoView;
import com.zalnovex.aichat.chatbot.R;

import unnamed.ExtraBundle;
import unnamed.DialogBaseViewModel;
import kotlin.jvm.functions.Function0;
import unnamed.RemoteConfigKeys;
import unnamed.BindingRegistry;
import unnamed.ChatPdfClickListener;
import unnamed.FrameAdsLoader;
import unnamed.DialogCompanion;
import unnamed.DialogInstructChatPdfBinding;
import unnamed.ClickBinder;
import unnamed.ViewDataBinding;
import unnamed.AndroidUtils;
import unnamed.NoOpAdLoadCallback;
import unnamed.VideoPreparedListener;
import unnamed.AnalyticsLogger;
import unnamed.AdFormat;
import unnamed.Checks;
import unnamed.ClassReferences;
import kotlin.Unit;

public final class DialogInstructChatPDF extends BaseDialogFragment<DialogBaseViewModel, DialogInstructChatPdfBinding> {

    public static final DialogCompanion Companion = new DialogCompanion();

    public Function0 onAccept;

    /**
     * Optional and may be null. It runs only from the back and dismiss taps, after dismiss(). The
     * onDismiss(DialogInterface) override below never calls it, so closing the dialog any other
     * way skips it.
     */
    public Function0 onDismiss;

    /**
     * The framework can re-create the fragment through this public no-argument constructor. A
     * re-created instance starts with both callback fields null, so their null checks simply skip
     * them.
     */
    public DialogInstructChatPDF() {
        super(ClassReferences.of(DialogBaseViewModel.class));
    }

    // Static entry points called by the generated listener classes.
    public static Unit onGoToInAppClick(DialogInstructChatPDF dialogInstructChatPDF) {
        return initialize$lambda$3$lambda$2(dialogInstructChatPDF);
    }

    public static void onVideoPrepared(DialogInstructChatPdfBinding dialogInstructChatPdfBinding, MediaPlayer mediaPlayer) {
        initVideo$lambda$5$lambda$4(dialogInstructChatPdfBinding, mediaPlayer);
    }

    public static Unit onBackClick(DialogInstructChatPDF dialogInstructChatPDF) {
        return initialize$lambda$3$lambda$0(dialogInstructChatPDF);
    }

    public static Unit onDismissClick(DialogInstructChatPDF dialogInstructChatPDF) {
        return initialize$lambda$3$lambda$1(dialogInstructChatPDF);
    }

    /**
     * Any Throwable thrown while setting up the video is rethrown unchanged through sneakyThrow,
     * so a failure here aborts initialize before any click handlers are bound.
     */
    private final void initVideo() {
        try {
            DialogInstructChatPdfBinding dialogInstructChatPdfBinding = getViewBinding();
            dialogInstructChatPdfBinding.videoView.setRawData(R.raw.vid_chat_with_pdf);
            EyebrowsVideoView eyebrowsVideoView = dialogInstructChatPdfBinding.videoView;
            eyebrowsVideoView.setLooping(true);
            // The volume is set only if the view already holds a player at this point; if
            // mediaPlayer is null here, no mute is applied in this method.
            MediaPlayer mediaPlayer = eyebrowsVideoView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(0.0f, 0.0f);
            }
            eyebrowsVideoView.setOnPreparedListener(new VideoPreparedListener(dialogInstructChatPdfBinding, 1));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the player from the binding's view rather than from the mediaPlayer argument, and does
     * nothing if the view's player has already been cleared (onDismiss sets it to null).
     */
    private static final void initVideo$lambda$5$lambda$4(DialogInstructChatPdfBinding dialogInstructChatPdfBinding, MediaPlayer mediaPlayer) {
        Checks.notNullParameter(dialogInstructChatPdfBinding, "$this_apply");
        MediaPlayer player = dialogInstructChatPdfBinding.videoView.mediaPlayer;
        if (player != null) {
            player.start();
        }
    }

    /**
     * Same steps as initialize$lambda$3$lambda$1: dismiss first, then the callback. The callback
     * therefore runs after dismissal has been requested.
     */
    private static final Unit initialize$lambda$3$lambda$0(DialogInstructChatPDF dialogInstructChatPDF) {
        Checks.notNullParameter(dialogInstructChatPDF, "this$0");
        dialogInstructChatPDF.dismiss();
        Function0 callback = dialogInstructChatPDF.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit initialize$lambda$3$lambda$1(DialogInstructChatPDF dialogInstructChatPDF) {
        Checks.notNullParameter(dialogInstructChatPDF, "this$0");
        dialogInstructChatPDF.dismiss();
        Function0 callback = dialogInstructChatPDF.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Doesn't dismiss the dialog or run any callback, so the dialog is still showing when the user
     * returns from the subscription screen.
     */
    private static final Unit initialize$lambda$3$lambda$2(DialogInstructChatPDF dialogInstructChatPDF) {
        Checks.notNullParameter(dialogInstructChatPDF, "this$0");
        // requireContext throws IllegalStateException if the fragment isn't attached, so a tap
        // that arrives after detachment fails here.
        Context context = dialogInstructChatPDF.requireContext();
        Checks.notNullValue(context, "requireContext(...)");
        AndroidUtils.startActivityWithExtras(context, SubcriptionActivity.class, new ExtraBundle(28));
        return Unit.INSTANCE;
    }

    @Override
    public void initialize() {
        // Logged each time initialize runs, before any setup that could throw.
        AnalyticsLogger.logEvent("adr_show_dialog_instruct_chat_pdf");
        DialogInstructChatPdfBinding dialogInstructChatPdfBinding = getViewBinding();

        initVideo();
        ImageView imageView = dialogInstructChatPdfBinding.btnBack;
        Checks.notNullValue(imageView, "btnBack");
        ClickBinder.setOnClick(imageView, new ChatPdfClickListener(this, 0));
        LinearLayout linearLayout = dialogInstructChatPdfBinding.btnDismiss;
        Checks.notNullValue(linearLayout, "btnDismiss");
        ClickBinder.setOnClick(linearLayout, new ChatPdfClickListener(this, 1));
        LinearLayout linearLayout2 = dialogInstructChatPdfBinding.btnGoToInApp;
        Checks.notNullValue(linearLayout2, "btnGoToInApp");
        ClickBinder.setOnClick(linearLayout2, new ChatPdfClickListener(this, 2));
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.notNullParameter(dialogInterface, "dialog");
        // The base dismissal runs first. Reset is done before release, and both are skipped when
        // the player is null. The field is then cleared so later reads, such as the prepared
        // handler, see null instead of a released player.
        super.onDismiss(dialogInterface);
        EyebrowsVideoView eyebrowsVideoView = ((DialogInstructChatPdfBinding) getViewBinding()).videoView;
        MediaPlayer c = eyebrowsVideoView.mediaPlayer;
        if (c != null) {
            c.reset();
        }
        MediaPlayer c2 = eyebrowsVideoView.mediaPlayer;
        if (c2 != null) {
            c2.release();
        }
        eyebrowsVideoView.mediaPlayer = null;
    }

    @Override
    public void onLoadAds() {
        super.onLoadAds();
        FrameAdsLoader frameAdsLoader = getDiComponent().getFrameAdsLoader();
        String centerChatMain = RemoteConfigKeys.INSTANCE.getCenterChatMain();
        FragmentActivity activity = requireActivity();
        Checks.notNullValue(activity, "requireActivity(...)");
        FrameLayout frameLayout = ((DialogInstructChatPdfBinding) getViewBinding()).layoutAds;
        Checks.notNullValue(frameLayout, "layoutAds");
        AdFormat adFormat = AdFormat.BANNER;
        // The ad is requested under the position key from getCenterChatMain and placed into
        // layoutAds, hosted by the current activity; requireActivity throws if the fragment isn't
        // attached.
        frameAdsLoader.loadAdsToPosition(centerChatMain, activity, frameLayout, new NoOpAdLoadCallback(7));
    }

    @Override
    public DialogInstructChatPdfBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.notNullParameter(layoutInflater, "inflater");
        // Reads that make sure the binding classes are initialized before inflating.
        int initMarker = DialogInstructChatPdfBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        // Inflated without a parent and not attached; the viewGroup argument is ignored.
        DialogInstructChatPdfBinding inflate = (DialogInstructChatPdfBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_instruct_chat_pdf, null, false, null);
        Checks.notNullValue(inflate, "inflate(...)");
        return inflate;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast is unchecked and the original throwable escapes as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
