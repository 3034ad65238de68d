package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's observable state holder: a MutableLiveData whose setters may be called from any
 * thread (view-model coroutines as well as the main thread).
 */
public class ObservableValue<T> extends MutableLiveData<T> {

    public ObservableValue() {
        super();
    }

    public ObservableValue(T initialValue) {
        super(initialValue);
    }

    /** Sets the value at once on the main thread, else posts it to the main thread. */
    public void setState(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void set(T value) {
        setState(value);
    }

    public void emit(T value) {
        setState(value);
    }

    public void update(T value) {
        setState(value);
    }

    public void publish(T value) {
        setState(value);
    }

    public void post(T value) {
        postValue(value);
    }
}
