package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of RoundedImageLoader: the loaded rounded drawable becomes the background of the
 * loader's view, and a cleared load puts back the placeholder.
 */
public final class RoundedImageTarget extends CustomTarget<Drawable> {
    public final RoundedImageLoader loader;
    public final int kind;

    public RoundedImageTarget(RoundedImageLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        loader.view.setBackground(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        loader.view.setBackground(placeholder);
    }
}
