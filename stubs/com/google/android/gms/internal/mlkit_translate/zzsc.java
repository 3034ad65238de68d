// Stand-in for ML Kit Translate's internal translator event kind (obfuscated name zzsc).
package com.google.android.gms.internal.mlkit_translate;

public enum zzsc {
    UNKNOWN_EVENT,
    TRANSLATOR_CREATE,
    TRANSLATOR_TRANSLATE,
    TRANSLATOR_CLOSE,
    MODEL_DOWNLOAD
}
