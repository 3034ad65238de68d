/*
 * Creates an object from a Context and reports a list of dependencies.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface StartupInitializer {
    Object create(Context context);

    List dependencies();
}
