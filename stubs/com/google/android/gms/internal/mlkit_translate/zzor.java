// Stand-in for ML Kit Translate's internal log-event builder (obfuscated name zzor): event type and translator event.
package com.google.android.gms.internal.mlkit_translate;

public final class zzor {
    public zzoo type = zzoo.TYPE_UNKNOWN;
    public zzsb translatorEvent;

    public zzor zze(zzoo type) {
        this.type = type;
        return this;
    }

    public zzor zzj(zzsb translatorEvent) {
        this.translatorEvent = translatorEvent;
        return this;
    }
}
