// Stand-in for ML Kit Translate's internal translator-event builder (obfuscated name zzsb): options and event kind; zzj() builds it.
package com.google.android.gms.internal.mlkit_translate;

public final class zzsb {
    public zzte options;
    public zzsc event;

    public zzsb zze(zzte options) {
        this.options = options;
        return this;
    }

    public zzsb zzg(zzsc event) {
        this.event = event;
        return this;
    }

    /** build(): an unchangeable copy. */
    public zzsb zzj() {
        zzsb built = new zzsb();
        built.options = options;
        built.event = event;
        return built;
    }
}
