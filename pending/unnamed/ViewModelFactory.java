package unnamed;

import java.util.Arrays;

public final class ViewModelFactory implements n05 {
    public final k05[] initializers;

    public ViewModelFactory(k05... initializers) {
        u62.h(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final i05 a(Class cls, jz2 extras) {
        k05 initializer;
        i05 viewModel = null;
        e80 modelClass = kq3.a(cls);
        // The first initializer whose class matches wins, so later duplicates are never used.
        k05[] initializersCopy = Arrays.copyOf(this.initializers, this.initializers.length);
        u62.h(initializersCopy, "initializers");
        int length = initializersCopy.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                initializer = null;
                break;
            }
            initializer = initializersCopy[i];
            if (u62.a(initializer.a, modelClass)) {
                break;
            }
            i++;
        }
        if (initializer != null) {
            jn1 factory = initializer.b;
            if (factory != null) {
                viewModel = (i05) factory.invoke(extras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        // Thrown when no initializer matches, when the match has no factory, and when its factory
        // returns null.
        throw new IllegalArgumentException("No initializer set for given class " + c83.h(modelClass));
    }
}
