package unnamed

import android.graphics.Point
import androidx.lifecycle.MutableLiveData

/**
 * State of the floating bar. The bar observes every field (FloatingMainBar's second init block);
 * the tasks launched when the bar first shows (MainBarInitTask, MainBarRefreshTask) fill them.
 */
class MainBarViewModel : CategoryHost() {
    /** The overlay's state, as the bar last saw it. */
    val barEvents = MutableLiveData<OverlayState>()

    /** The rows of the bar's menu. */
    val menuEvents = MutableLiveData<List<ExpandMenuItem>>()

    /** Whether the bar's buttons can be used (not while the overlay is busy). */
    val toolsState = MutableLiveData<Boolean>()

    /** Open (true) or close (false) the bar's menu. */
    val menuState = MutableLiveData<Boolean>()

    /** Whether the tools column under the menu button shows. */
    val expandState = MutableLiveData<Boolean>()

    /** A position the bar is moved to. */
    val positionState = MutableLiveData<Point>()

    /** Whether the bar shows; it hides while the screen is being captured. */
    val visibilityState = MutableLiveData<Boolean>()

    /** Whether the system is in night mode. */
    val themeEvents = MutableLiveData<Boolean>()

    /** A tool picked from the menu (one of the KEY_ keys). */
    val selectionEvents = MutableLiveData<String>()

    /** An OCR language picked in the language panel. */
    val languageEvents = MutableLiveData<String>()

    /** Whether the bar is being dragged. */
    val dragEvents = MutableLiveData<Boolean>()

    /** The overlay is to be turned off. */
    val closeEvents = MutableLiveData<Unit>()

    val repositoryLazy: Lazy<AppContainer> = lazy { repository }

    /** A key picked in the menu (a tool) or in the language panel (a language code). */
    fun select(key: String) {
        if (key in TOOL_KEYS) {
            selectionEvents.value = key
        } else {
            OcrSettings.lang = key
            // The language is read by the engine its list entry names.
            OcrRepositoryHolder.languages.firstOrNull { it.code == key }?.let { OcrSettings.recognizerType = it.recognizer }
            languageEvents.value = key
        }
    }

    companion object {
        const val KEY_CROP = "crop"
        const val KEY_CHAT = "chat"
        const val KEY_HOME = "home"
        const val KEY_LANGUAGE = "language"

        @JvmField
        val TOOL_KEYS = listOf(KEY_CROP, KEY_CHAT, KEY_HOME, KEY_LANGUAGE)
    }
}
