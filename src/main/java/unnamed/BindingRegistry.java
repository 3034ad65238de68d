package unnamed;

import androidx.databinding.DataBinderMapperImpl;

/** The one mapper every inflation asks for its binding. */
public final class BindingRegistry {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingRegistry() {
    }
}
