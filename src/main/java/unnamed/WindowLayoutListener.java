package unnamed;

import android.app.Activity;

/** Hears a new window layout for an activity. */
public interface WindowLayoutListener {
    void onLayoutChanged(Activity activity, LayoutInfoSnapshot layout);
}
