package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * View model that keeps state across configuration changes; its entries are cleared with it.
 */
public final class StateModel extends ViewModel {
    public final java.util.Map<Object, Object> entries = new java.util.HashMap<>();

    @Override
    protected void onCleared() {
        entries.clear();
    }
}
