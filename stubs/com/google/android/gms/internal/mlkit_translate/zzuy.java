// Stand-in for ML Kit Translate's internal telemetry logger (obfuscated name zzuy): with no telemetry service, allowed events are kept in memory.
package com.google.android.gms.internal.mlkit_translate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzuy {
    private final List<zzup> logged = new ArrayList<>();

    /** log(event, options). */
    public synchronized void zzd(zzup event, zzoq options) {
        if (options == null || options.allowed) {
            logged.add(event);
        }
    }

    public synchronized List<zzup> getLogged() {
        return Collections.unmodifiableList(new ArrayList<>(logged));
    }
}
