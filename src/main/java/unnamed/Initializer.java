package unnamed;

import com.zalnovex.aianywhere.ui.services.floatings.screenCircling.HelperTextView;
import com.zalnovex.aianywhere.ui.services.floatings.screenCircling.ProgressBorderView;

import android.service.quicksettings.TileService;

import org.koin.java.KoinJavaComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

import org.koin.java.KoinJavaComponent;

/**
 * No-capture initializers handed to lazy holders and click binders. 4 makes the io scope of the
 * chat helpers, 7 and 16 the loggers of the screen-circling views, 18 that of the quick settings tile; 14 gives the app
 * container (of the floating service); 19 (a tap on the rate popup
 * body, which must not fall through to the dismissing layout behind it) does nothing.
 */
public final class Initializer implements Function0<Object> {
    public final int kind;

    public Initializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: // the app's container, for the ad helpers
                return KoinJavaComponent.get(AppContainer.class);
            case 4:
                return CoroutineScopes.of(Dispatchers.getIO());
            case 7:
                return new TesseractManager(Reflection.getOrCreateKotlinClass(HelperTextView.class));
            case 16:
                return new TesseractManager(Reflection.getOrCreateKotlinClass(ProgressBorderView.class));
            case 14:
                return KoinJavaComponent.get(AppContainer.class);
            case 18:
                return new TesseractManager(Reflection.getOrCreateKotlinClass(TileService.class));
            default:
                return Unit.INSTANCE;
        }
    }
}
