package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Creates view models of a class, given the extras of the creation.
 */
public interface ModelFactory {
    ViewModel create(Class modelClass, CreationParams extras);
}
