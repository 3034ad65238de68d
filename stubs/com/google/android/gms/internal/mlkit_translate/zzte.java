// Stand-in for ML Kit Translate's internal translator options record (obfuscated name zzte): source and target language.
package com.google.android.gms.internal.mlkit_translate;

public final class zzte {
    public final String sourceLanguage;
    public final String targetLanguage;

    public zzte(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }
}
