// Stand-in for ML Kit Translate's internal log-event factory (obfuscated name zzvd).
package com.google.android.gms.internal.mlkit_translate;

public final class zzvd {
    private zzvd() {
    }

    public static zzup zzf(zzor builder) {
        return new zzup(builder);
    }
}
