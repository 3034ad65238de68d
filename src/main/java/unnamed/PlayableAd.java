package unnamed;

import android.content.Context;

/** An ad that can be played full screen (ad SDK stand-in). */
public interface PlayableAd {
    void play(Context context);
}
