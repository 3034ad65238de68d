package unnamed;

import android.content.Context;

public final class ServiceLookupLambda extends ArityLambda implements Callback {
    final Context context;

    public ServiceLookupLambda(Context context) {
        super(0);
        this.context = context;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        return ServiceLocator.Companion.getInstance(this.context).getService(ServiceKey.class);
    }
}
