package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-time events: a value set once reaches one observer call only
 * (ViewCallbackHandler case 7 clears pending before handing it on).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /** True from setValue until an observer took the value. */
    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper(7, ViewCallbackHandler(7, this, observer)))
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
