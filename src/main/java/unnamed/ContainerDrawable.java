package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable whose container animates with a back gesture: in ShadowMode.ENABLED it only redraws;
 * otherwise the progress of its source goes to its back helper.
 */
public abstract class ContainerDrawable extends Drawable {
    /** Receives the back progress (0 to 1). */
    public interface BackHelper {
        void updateProgress(float progress);
    }

    /** Gives the current progress (0 to 1). */
    public interface ProgressSource {
        float currentProgress();
    }

    /** Null counts as ShadowMode.AUTOMATIC. */
    public ShadowMode compatMode;
    public BackHelper backHelper;
    public ProgressSource progressSource;
}
