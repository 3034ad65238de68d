package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observes a value by handing each change to a one-argument callback. */
public final class ObserverWrapper implements Observer<Object> {
    public final int kind;
    private final Function1 callback;

    /** kind tells which screen created the observer; it does not change what the observer does. */
    public ObserverWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}
