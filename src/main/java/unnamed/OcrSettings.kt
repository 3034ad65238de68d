package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.java.KoinJavaComponent

/** Whether the screen-reading overlay is on. */
data class OcrState(@JvmField val enabled: Boolean)

/**
 * The screen-reading (OCR) feature: on or off (a state flow the service and the quick tile
 * follow), the language and engine used to read the screen, and the overlay windows shown while it
 * is on. startOcr/stopOcr ask the floating service (ViewHolderService) to show or hide the views;
 * the service answers with refresh/reset.
 */
object OcrSettings {
    private const val SERVICE_CLASS = "com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService"
    private const val KEY_LANG = "pref_ocr_lang"
    private const val KEY_RECOGNIZER = "pref_ocr_recognizer"

    /** Scope of the feature's own work (resets, tile updates), on the main thread. */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val state = MutableStateFlow(OcrState(false))

    @JvmField
    val stateFlow: StateFlow<OcrState> = state

    @JvmField
    val instance: Lazy<OcrSettings> = lazyOf(this)

    @JvmField
    val lazyState: Lazy<StateFlow<OcrState>> = lazyOf(stateFlow)

    private val views = ArrayList<BaseFloatingView>()

    @JvmStatic
    fun getState(): OcrState = state.value

    /** Language code of the text to read (an entry of the OCR language list). */
    @JvmStatic
    var lang: String
        get() = AppPreferences.getDefault().getString(KEY_LANG, "en") ?: "en"
        set(value) = AppPreferences.getDefault().edit().putString(KEY_LANG, value).apply()

    /** Engine that reads the screen. */
    @JvmStatic
    var recognizerType: OcrEngineType
        get() = AppPreferences.getDefault().getString(KEY_RECOGNIZER, null)
            ?.let { name -> OcrEngineType.values().firstOrNull { it.name == name } }
            ?: OcrEngineType.GoogleMLKit
        set(value) = AppPreferences.getDefault().edit().putString(KEY_RECOGNIZER, value.name).apply()

    /** The views are shown (again): the state is on. */
    @JvmStatic
    fun refresh() {
        state.value = OcrState(true)
    }

    /** Back to the start: off, and the overlay idle. */
    @JvmStatic
    fun reset() {
        state.value = OcrState(false)
        FloatingState.setState(IdleState)
    }

    /** Asks the floating service to show the views. */
    @JvmStatic
    fun startOcr() {
        sendToService("ACTION_SHOW_VIEWS")
    }

    /** Turns the feature off and asks the floating service to hide the views. */
    @JvmStatic
    fun stopOcr() {
        state.value = OcrState(false)
        sendToService("ACTION_HIDE_VIEWS")
    }

    /** Shows a window of the overlay and keeps it until releaseViews. */
    @JvmStatic
    fun showView(view: BaseFloatingView) {
        if (!views.contains(view)) views.add(view)
        view.show()
    }

    /** Removes every overlay window for good. */
    @JvmStatic
    fun releaseViews() {
        val shown = ArrayList(views)
        views.clear()
        for (view in shown) view.release()
    }

    private fun sendToService(action: String) {
        val context = KoinJavaComponent.get<Context>(Context::class.java)
        context.startService(Intent(action).setComponent(ComponentName(context, SERVICE_CLASS)))
    }
}
