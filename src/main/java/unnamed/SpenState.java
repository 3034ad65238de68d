package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Whether the S Pen is in its slot (Samsung devices), as last told by the pen broadcast. */
public final class SpenState {
    public static final Lazy<SpenState> instance = LazyKt.lazy(SpenState::new);

    public volatile boolean inserted;

    private SpenState() {
    }
}
