package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the app's view models: loading and network-failure state for the screen, a scope for
 * the requests, the device identifiers sent with them and the app container.
 */
public class CategoryHost extends ViewModel {
    /** True while a request of this view model runs. */
    public final EventBus<Boolean> loadingState = new EventBus<>(false);
    /** True once a request failed for want of a connection. */
    public final EventBus<Boolean> failureState = new EventBus<>(false);
    /** Cancelled when the view model is cleared. */
    public final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
    /** The device id, sent as param1 with every request. */
    public String param1;
    /** The device's push token, one for every view model, sent as param2 with every request ("" until one is known). */
    public static String param2 = "";

    @SuppressLint("HardwareIds")
    public CategoryHost() {
        Context context = KoinJavaComponent.get(Context.class);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.param1 = androidId == null ? "" : androidId;
    }

    public final AppContainer getRepository() {
        return KoinJavaComponent.get(AppContainer.class);
    }
}
