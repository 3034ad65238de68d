@file:JvmName("LogUtils")

package unnamed

import android.util.Log

/** The app's debug log line. */
fun logD(content: String) {
    Log.d("AIAnywhere", content)
}
