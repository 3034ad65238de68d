// Stand-in for ML Kit Translate's internal log event (obfuscated name zzup), made from a log-event builder.
package com.google.android.gms.internal.mlkit_translate;

public final class zzup {
    public final zzoo type;
    public final zzsb translatorEvent;
    public final long timeMillis;

    zzup(zzor builder) {
        this.type = builder.type;
        this.translatorEvent = builder.translatorEvent;
        this.timeMillis = System.currentTimeMillis();
    }
}
