package unnamed

import org.koin.java.KoinJavaComponent

/**
 * Whether the floating service is really showing its views (the OCR state, which lives only as
 * long as the service's process), as opposed to the stored is_service_running_key that screens
 * observe and that may be stale after the process ended.
 */
class FloatingStateManager private constructor() {

    /** True while the floating views are up. */
    val isRunning: Boolean
        get() = OcrSettings.getState().enabled

    /** Writes the current state to is_service_running_key, so observers follow it. */
    fun refreshState() {
        KoinJavaComponent.get<PrefsManager>(PrefsManager::class.java).setServiceRunning(isRunning)
    }

    companion object {
        @JvmStatic
        val instance = FloatingStateManager()
    }
}
