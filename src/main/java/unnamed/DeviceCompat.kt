package unnamed

import org.koin.java.KoinJavaComponent

/**
 * Device quirks of the floating service. Android 14 (and Xiaomi/Blackshark systems from Android
 * 12) no longer honour a screen-capture consent given before the device or its system changed, so
 * on such a change the service's enabled flag is cleared and the user turns it on again, which
 * asks for consent anew.
 */
object DeviceCompat {
    private const val KEY_DEVICE_INFO = "key_device_info"

    /** What is remembered about the device between launches. */
    @JvmField
    val store = Store()

    class Store {
        /** "manufacturer,model,sdk" of the last launch; empty before the first. */
        var deviceInfo: String
            get() = AppPreferences.getDefault().getString(KEY_DEVICE_INFO, "") ?: ""
            set(value) = AppPreferences.getDefault().edit().putString(KEY_DEVICE_INFO, value).apply()
    }

    /** Turns the floating service's screen capture off until the user enables it again. */
    @JvmStatic
    fun reset() {
        KoinJavaComponent.get<PrefsManager>(PrefsManager::class.java).setMediaProjectionEnabled(false)
    }
}
