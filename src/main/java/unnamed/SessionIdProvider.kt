/*
 * Creates one random UUID session id on first use and hands that same value to later callers,
 * guarded by the object's lock. Returns null when the safety guard flags this class as crashing,
 * or after a caught error has been reported to it.
 */
package unnamed

import android.hardware.SensorManager

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object SessionIdProvider {

    @JvmField
    val running = AtomicBoolean(false)

    @JvmField
    val firstRun = AtomicBoolean(true)

    @Volatile
    @JvmField
    var initialized = false

    @JvmField
    var sensorManager: SensorManager? = null

    @JvmField
    var stateHolder: SessionStateHolder? = null

    @JvmField
    val listener = SessionListener()

    @JvmField
    var sessionId: String? = null

    @JvmStatic
    fun getSessionId(): String? {
        if (SdkSafetyGuard.isObjectCrashing(SessionIdProvider::class.java)) {
            return null
        }

        try {
            // The null check and the assignment share the lock, so concurrent first callers create
            // only one id.
            synchronized(this) {
                if (sessionId == null) {
                    sessionId = UUID.randomUUID().toString()
                }
                return sessionId as String
            }
        } catch (th: Throwable) {
            SdkSafetyGuard.handleThrowable(SessionIdProvider::class.java, th)
            return null
        }
    }
}
