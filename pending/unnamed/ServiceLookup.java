package unnamed;

import android.content.Context;

public final class ServiceLookup extends ArityLambda implements NoArgFunction {
    final /* synthetic */ Context $context;

    public ServiceLookup(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        // Resolves DiService from the locator on every call; nothing is cached here.
        return ServiceLocator.Companion.getInstance(this.$context).getService(DiService.class);
    }
}
