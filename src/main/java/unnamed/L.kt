package unnamed

import android.util.Log

/** Debug log of the screen-capture code. */
object L {
    private const val TAG = "ScreenCapture"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
