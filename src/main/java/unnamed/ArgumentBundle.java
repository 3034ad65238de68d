package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambdas that capture nothing. 8, 9 and 24 give the app container (the lazies of the
 * base dialog, the base fragment and the tracking helpers); 21 opens the terms page and 22 the
 * app's store page; every other kind (dismiss and click callbacks with nothing to do) does
 * nothing.
 */
public final class ArgumentBundle implements Function0<Object> {
    public final int kind;

    public ArgumentBundle(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 9:
            case 24:
                return KoinJavaComponent.get(AppContainer.class);
            case 21:
                open(AppConfigHolder.config.getTermsURL());
                return Unit.INSTANCE;
            case 22: {
                Context context = KoinJavaComponent.get(Context.class);
                open("market://details?id=" + context.getPackageName());
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    private static void open(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Context context = KoinJavaComponent.get(Context.class);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
