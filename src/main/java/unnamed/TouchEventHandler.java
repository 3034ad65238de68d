/*
 * Contract for switching scrolling on or off and handling touch events.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
    void setScrollEnabled(boolean enabled);
    void onTouchEvent(MotionEvent ev);
    boolean onInterceptTouchEvent(MotionEvent ev);
}
