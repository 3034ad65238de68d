package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the popup positioner's lazies: 7 gives the real display size as a Point, 8 the
 * window manager of the application context.
 */
public final class IndexedInitializer implements Function0<Object> {
    public final int kind;

    public IndexedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = KoinJavaComponent.get(Context.class);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (kind) {
            case 7: {
                Point size = new Point();
                windowManager.getDefaultDisplay().getRealSize(size);
                return size;
            }
            default:
                return windowManager;
        }
    }
}
