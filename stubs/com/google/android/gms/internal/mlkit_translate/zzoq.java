// Stand-in for ML Kit Translate's internal logging options (obfuscated name zzoq): the event name and whether it may be sent.
package com.google.android.gms.internal.mlkit_translate;

public final class zzoq {
    public final String eventName;
    public final boolean allowed;

    public zzoq(String eventName, boolean allowed) {
        this.eventName = eventName;
        this.allowed = allowed;
    }
}
