/*
 * Adapts one object to five callback interfaces, with the int kind chosen at construction picking
 * the branch in the two switching methods. a(Bundle) maps kinds 0 to 5 to their own factory calls
 * and sends every other kind, 6 included, to xq.b. accept uses only kinds 7 and 8, and any other
 * kind calls c(). So an instance built with kind 3 turns a Bundle into u.a.b(bundle), while kind 7
 * makes accept call listener.b(). The other three methods ignore kind.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class CallbackAdapter implements com.applovin.impl.o2.a, OnSuccessListener, com.applovin.impl.r4, com.applovin.impl.xa.a, com.applovin.impl.we.a {
    public final int kind;

    public CallbackAdapter(int i) {
        this.kind = i;
    }

    @Override // com.applovin.impl.o2.a
    public com.applovin.impl.o2 a(Bundle bundle) {
        switch (kind) {
            case 0:
                return com.applovin.impl.td.d.b(bundle);
            case 1:
                return com.applovin.impl.td.f.b(bundle);
            case 2:
                return com.applovin.impl.u.b(bundle);
            case 3:
                return com.applovin.impl.u.a.b(bundle);
            case 4:
                return com.applovin.impl.uo.c(bundle);
            case 5:
                return com.applovin.impl.vd.b(bundle);
            default:
                return com.applovin.impl.xq.b(bundle);
        }
    }

    @Override // com.applovin.impl.r4
    public void accept(Object obj) {
        int i = kind;
        // The cast throws ClassCastException if anything other than an a7.a is passed in.
        com.applovin.impl.a7.a listener = (com.applovin.impl.a7.a) obj;
        switch (i) {
            case 7:
                listener.b();
                return;
            case 8:
                listener.a();
                return;
            default:
                listener.c();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The result is cast to AppSetIdInfo, so the task this listens to must succeed with that
        // type.
        com.inmobi.media.x0.a((AppSetIdInfo) obj);
    }

    @Override // com.applovin.impl.we.a
    public Object a(Object obj) {
        // The argument must be a Long, or the cast throws.
        return com.applovin.impl.ye.b((Long) obj);
    }

    @Override // com.applovin.impl.xa.a
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        return com.applovin.impl.xa.c(i, i2, i3, i4, i5);
    }
}
