/*
 * Shows one image in a dialog, loaded with Glide from a URL string or, when that is empty, from a
 * bitmap. initialize binds the close button to dismiss and picks the image source. The no-argument
 * constructor supplies an empty URL and a new blank 64 by 64 bitmap, so a dialog created that way
 * shows that blank bitmap.
 */
package com.zalnovex.aianywhere.ui.dialogs;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zalnovex.aianywhere.base.fragment.BaseDialogFragment;
import com.zalnovex.aichat.chatbot.R;

import unnamed.ClickBinder;
import unnamed.DialogViewImageBinding;
import unnamed.DialogViewModel;
import unnamed.DispatchingLambda;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.ViewDataBinding;

public final class DialogViewImage extends BaseDialogFragment<DialogViewModel, DialogViewImageBinding> {

    private final String urlImage;
    private final Bitmap bitmapImage;

    public DialogViewImage() {
        // Mask 3 has bits 1 and 2 set, so both defaults apply: an empty URL and a new 64 by 64
        // ARGB_8888 bitmap.
        this((String) null, (Bitmap) null, 3, (DefaultConstructorMarker) null);
    }

    public DialogViewImage(String urlImage, Bitmap bitmapImage) {
        super(Reflection.getOrCreateKotlinClass(DialogViewModel.class));
        this.urlImage = urlImage;
        this.bitmapImage = bitmapImage;
    }

    // Substitutes defaults for the arguments whose bits are set in mask.
    public DialogViewImage(String urlImage, Bitmap bitmapImage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : urlImage,
                (mask & 2) != 0 ? Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888) : bitmapImage);
    }

    // Entry point called by the close-button lambda class.
    public static Unit onCloseClick(DialogViewImage image) {
        return initialize$lambda$1$lambda$0(image);
    }

    @Override
    public void initialize() {
        final DialogViewImageBinding dialogBinding = getViewBinding();

        ClickBinder.setOnClick(dialogBinding.btnClose, new DispatchingLambda(this, 7));

        // A null or empty URL falls through to the bitmap; a URL with any text wins even when a
        // bitmap was also passed.
        if (this.urlImage != null && this.urlImage.length() != 0) {
            // Strings beginning with content, such as content URIs, are loaded unchanged; the
            // match is case-sensitive.
            if (StringsKt.startsWith(this.urlImage, "content", false)) {
                Glide.with(this.requireContext()).load(this.urlImage).into(dialogBinding.imvImage);
            } else {
                // Any other string is appended to the fixed base address, so /img/a.png is loaded
                // from the base followed by /img/a.png.
                Glide.with(this.requireContext()).load("https://app.example/aianywhere" + this.urlImage).into(dialogBinding.imvImage);
            }
        } else {
            Glide.with(this.requireContext()).load(bitmapImage).into(dialogBinding.imvImage);
        }
    }

    private static final Unit initialize$lambda$1$lambda$0(DialogViewImage this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public DialogViewImageBinding inflateViewBinding(LayoutInflater inflater2, ViewGroup viewGroup) {
        // Inflates the image layout detached from any parent and does not use the supplied
        // viewGroup.
        DialogViewImageBinding viewBinding = (DialogViewImageBinding) ViewDataBinding.inflateInternal(inflater2, R.layout.dialog_view_image, null, false, null);
        return viewBinding;
    }
}
