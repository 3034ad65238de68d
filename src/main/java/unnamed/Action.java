package unnamed;

import android.view.View;

/** A step an ad view runs on itself once it can (used by the InMobi banner stand-in). */
public interface Action {
    void run(View target);
}
