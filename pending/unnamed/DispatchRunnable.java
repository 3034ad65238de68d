/*
 * Packs a target object and an integer code so one Runnable class can carry many different
 * deferred calls. run() switches on the code, casts target to the type that branch expects and
 * invokes one method on it. Codes 0 to 28 have their own branches, and every other value,
 * negatives included, falls to the default branch. A target whose runtime type does not match its
 * code is not caught at construction; it fails with ClassCastException only when run executes.
 */
package unnamed;

import android.media.MediaCodec;

import com.facebook.login.DeviceAuthDialog;
import com.inmobi.media.n0$c;

/** Runs one of several deferred SDK callbacks on its target, selected by {@code type}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Object the selected call acts on; its required runtime type depends on type, e.g. code 18
     * needs a MediaCodec.
     */
    public final Object target;
    /**
     * Selects the branch in run; it is fixed at construction, so an instance repeats the same call
     * each time it runs.
     */
    public final int type;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0 -> com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) target);
            case 1 -> com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) target);
            case 2 -> com.inmobi.media.b0.a((com.inmobi.media.b0) target);
            case 3 -> com.applovin.impl.bm.e((com.applovin.impl.bm) target);
            case 4 -> com.inmobi.media.c1.b((com.inmobi.media.g) target);
            case 5 -> com.inmobi.media.c3.a((com.inmobi.media.c3) target);
            case 6 -> ((com.facebook.g) target).a();
            case 7 -> {
                com.facebook.appevents.o reason =
                        (com.facebook.appevents.o) target;
                // Code 7 skips the call entirely while the guard reports the class as crashing,
                // and hands any Throwable from the call to the guard instead of letting it escape
                // run.
                if (!CrashGuard.isCrashing(com.facebook.appevents.h.class)) {
                    try {
                        com.facebook.appevents.h.d(reason);
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(com.facebook.appevents.h.class, th);
                    }
                }
            }
            case 8 -> com.facebook.internal.p.g((com.facebook.internal.p) target);
            case 9 -> {
                // Unlike the other branches, code 9 reads two fields of the target and chains a
                // static conversion between them, so both fields must be non-null when run
                // executes.
                com.facebook.internal.s task = (com.facebook.internal.s) target;
                com.facebook.internal.t instance = com.facebook.internal.t.a;
                task.a.d(com.facebook.internal.t.b(task.b));
            }
            case 10 -> DeviceAuthDialog.c((DeviceAuthDialog) target);
            case 11 -> com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) target);
            case 12 -> com.applovin.impl.da.a((com.applovin.impl.da) target);
            case 13 -> com.inmobi.media.e8.a((com.inmobi.media.e8) target);
            case 14 -> ((com.applovin.impl.ec) target).notifyDataSetChanged();
            case 15 -> com.inmobi.media.ef.a((com.inmobi.media.ef) target);
            case 16 -> com.applovin.impl.mediation.g.k((com.applovin.impl.mediation.g) target);
            case 17 -> com.inmobi.media.g1.a((com.inmobi.media.g1) target);
            // Android requires the codec to be configured before start, otherwise start throws
            // IllegalStateException.
            case 18 -> ((MediaCodec) target).start();
            case 19 -> com.applovin.impl.hl.b((com.applovin.impl.hl) target);
            case 20 -> com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) target);
            case 21 -> com.inmobi.media.m1.a((com.inmobi.media.m1) target);
            case 22 -> n0$c.a((com.inmobi.media.n0) target);
            case 23 -> com.inmobi.media.qe.a((com.inmobi.media.qe) target);
            case 24 -> com.applovin.impl.qr.d((com.applovin.impl.qr) target);
            case 25 -> com.applovin.impl.r0.N((com.applovin.impl.r0) target);
            case 26 -> com.applovin.impl.rk.a((com.applovin.impl.rk) target);
            case 27 -> ((com.applovin.impl.te) target).notifyDataSetChanged();
            case 28 -> com.applovin.impl.u0.k((com.applovin.impl.u0) target);
            // Any unlisted code lands here, so a wrong code surfaces as a cast failure for this
            // type rather than an error naming the code.
            default -> com.inmobi.media.u0.a((com.inmobi.media.u0) target);
        }
    }
}
