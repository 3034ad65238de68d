/*
 * Builds view models from a fixed set of initializers, each pairing a model class with a factory
 * function. create scans a copy of the set for the first initializer whose class equals the
 * requested one and calls its factory with the creation extras. A missing match, a null factory or
 * a null result each end in an IllegalArgumentException naming the class.
 */
package unnamed;

import java.util.Arrays;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ModelFactory {
    public final ModelInitializer[] initializers;

    /**
     * The varargs array is stored as given; create searches it in order, so among duplicate
     * classes the first entry wins.
     */
    public ViewModelFactory(ModelInitializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final ViewModel create(Class cls, CreationParams extras) {
        ModelInitializer initializer;
        ViewModel viewModel = null;
        KClass modelClass = Reflection.getOrCreateKotlinClass(cls);
        ModelInitializer[] initializersCopy = Arrays.copyOf(this.initializers, this.initializers.length);
        Intrinsics.checkNotNullParameter(initializersCopy, "initializers");
        int length = initializersCopy.length;
        int i = 0;
        // Linear search that stops at the first match; running past the end, including on an empty
        // array, leaves initializer null.
        while (true) {
            if (i >= length) {
                initializer = null;
                break;
            }
            initializer = initializersCopy[i];
            if (Intrinsics.areEqual(initializer.modelClass, modelClass)) {
                break;
            }
            i++;
        }
        if (initializer != null) {
            Function1 factory = initializer.factory;
            if (factory != null) {
                viewModel = (ViewModel) factory.invoke(extras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getQualifiedName());
    }
}
