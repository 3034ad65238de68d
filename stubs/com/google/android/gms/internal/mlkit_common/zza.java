// Stand-in for ML Kit's internal Handler of the "MLHandler" thread (obfuscated name zza): a plain Handler on the given looper.
package com.google.android.gms.internal.mlkit_common;

import android.os.Handler;
import android.os.Looper;

public class zza extends Handler {
    public zza(Looper looper) {
        super(looper);
    }
}
