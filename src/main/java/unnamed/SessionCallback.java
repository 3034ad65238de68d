package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Callback of a custom-tabs session: told when the session ends and when the page scrolls
 * vertically. Passed to the service as a binder interface.
 */
public interface SessionCallback extends IInterface {
    void onSessionEnded(boolean didUserInteract, Bundle extras);

    void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras);
}
