/*
 * Preparation needs both a data source and a surface, which can arrive in either order. setRawData
 * and onSurfaceTextureAvailable both call prepareWhenReady, and whichever comes second starts
 * prepareAsync. The preparing flag keeps a second call from preparing the same player again.
 * Destroying the surface detaches it from the player and clears the flag. The player itself is
 * kept across surfaces and is reset when new data is set.
 */
package com.zalnovex.aianywhere.ui.customview.eyeBrowsVideoView;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a video from the app's raw resources on a texture, looping when asked; the caller mutes it
 * through {@link #mediaPlayer} and starts it once prepared.
 */
public class EyebrowsVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    public MediaPlayer mediaPlayer;
    private Uri dataUri;
    private boolean looping;
    private boolean preparing;
    private Surface surface;
    private MediaPlayer.OnPreparedListener onPreparedListener;

    public EyebrowsVideoView(Context context) {
        this(context, null);
    }

    public EyebrowsVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EyebrowsVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    /** Sets the video to a raw resource; it is prepared as soon as the view has a surface. */
    public void setRawData(int rawResId) {
        // An android.resource URI built from the package name and the resource id.
        dataUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + rawResId);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            // reset returns the existing player to the idle state, which setDataSource needs.
            mediaPlayer.reset();
        }
        preparing = false;
        try {
            mediaPlayer.setDataSource(getContext(), dataUri);
        } catch (IOException | RuntimeException e) {
            // A null uri keeps prepareWhenReady from running for a source that failed to load.
            dataUri = null;
            return;
        }
        // Applies a looping value that was set before the player existed.
        mediaPlayer.setLooping(looping);
        prepareWhenReady();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    private void prepareWhenReady() {
        if (mediaPlayer == null || dataUri == null || surface == null || preparing) {
            return;
        }
        preparing = true;
        mediaPlayer.setSurface(surface);
        // Reads the field when preparation finishes, so a listener set after this call is still
        // told.
        mediaPlayer.setOnPreparedListener(player -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(player);
            }
        });
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            // Cleared so a later surface or data change can try again.
            preparing = false;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        prepareWhenReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        preparing = false;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // True lets the TextureView release the SurfaceTexture, since nothing here uses it again.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
