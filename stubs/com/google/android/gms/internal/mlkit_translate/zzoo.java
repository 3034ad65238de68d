// Stand-in for ML Kit Translate's internal telemetry event type (obfuscated name zzoo).
package com.google.android.gms.internal.mlkit_translate;

public enum zzoo {
    TYPE_UNKNOWN,
    TYPE_THIN,
    TYPE_THICK
}
