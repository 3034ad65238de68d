/*
 * Copies every non-null value of the mediation extras into a string map and adds the caller's
 * protocol under tp. A null bundle gives a map holding only tp.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** Builds the InMobi request parameters from a mediation request's extras, tagged with the caller's tp. */
public final class InMobiExtrasBuilder {
    private InMobiExtrasBuilder() {
    }

    public static InMobiExtras build(Context context, String protocol, Bundle mediationExtras) {
        Map<String, String> parameters = new HashMap<>();
        if (mediationExtras != null) {
            for (String key : mediationExtras.keySet()) {
                Object value = mediationExtras.get(key);
                if (value != null) {
                    parameters.put(key, String.valueOf(value));
                }
            }
        }
        // This is put last, so it replaces any tp key from the extras. For example, {tp: x, a: 1}
        // with protocol p gives {tp: p, a: 1}.
        parameters.put("tp", protocol);
        return new InMobiExtras(parameters);
    }
}
