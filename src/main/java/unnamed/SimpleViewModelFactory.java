/*
 * Factory that ignores the requested class and parameters and always returns a new StateModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class SimpleViewModelFactory implements ModelFactory {
    @Override
    public final ViewModel create(Class modelClass, CreationParams params) {
        return new StateModel();
    }
}
