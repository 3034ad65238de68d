package unnamed

import android.content.Context
import java.util.Locale

/**
 * App-wide work behind the screens: the shared loading flag, and what a change of language needs
 * (dropping the server data cached in the old language, then applying the new one process-wide).
 */
class AppService(private val context: Context, private val prefsManager: PrefsManager) {

    /** True while an app-wide operation (such as signing in) runs. */
    @JvmField
    val showLoading = EventBus<Boolean>(false)

    /** Drops the server content cached in the current language; it is fetched again when next shown. */
    fun clearData() {
        prefsManager.saveCategoriesJson("")
        prefsManager.sharedPreferences.edit().remove(KEY_CHAT_SETTING).apply()
    }

    /** Applies the stored language to the process and to the application's resources. */
    @Suppress("DEPRECATION")
    fun reload() {
        val locale = Locale(prefsManager.language)
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        /** The server's chat settings (tones, lengths), whose names are in the current language. */
        const val KEY_CHAT_SETTING = "chat_setting_global_key"
    }
}
