@file:JvmName("PrefsUtils")

package unnamed

import android.content.SharedPreferences

/** Stores one boolean preference (written in the background). */
@JvmName("putBoolean")
fun SharedPreferences.putBooleanPref(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
