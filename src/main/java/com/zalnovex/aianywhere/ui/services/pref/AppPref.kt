package com.zalnovex.aianywhere.ui.services.pref

import android.graphics.Point
import unnamed.AppPreferences

/** Settings of the floating overlay kept between runs, in the default preferences. */
object AppPref {
    private const val KEY_MAIN_BAR_X = "pref_main_bar_position_x"
    private const val KEY_MAIN_BAR_Y = "pref_main_bar_position_y"

    /** Where the floating bar was left (window offsets); (0, 0) until it was first moved. */
    @JvmStatic
    var mainBarPosition: Point
        get() {
            val prefs = AppPreferences.getDefault()
            return Point(prefs.getInt(KEY_MAIN_BAR_X, 0), prefs.getInt(KEY_MAIN_BAR_Y, 0))
        }
        set(value) {
            AppPreferences.getDefault().edit()
                .putInt(KEY_MAIN_BAR_X, value.x)
                .putInt(KEY_MAIN_BAR_Y, value.y)
                .apply()
        }
}
