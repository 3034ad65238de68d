package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Runs a screen reading: the state of the overlay, the engine and language used, and the result
 * window (made on first use and kept with the other overlay windows of OcrSettings).
 */
object OverlayController {
    private val logger = TesseractManager(OverlayController::class)
    private var resultView: FloatingResultView? = null

    /** Engine that reads the screen. */
    @JvmStatic
    fun recognizerOptions(): OcrEngineType = OcrSettings.recognizerType

    @JvmStatic
    fun setState(state: OverlayState) {
        FloatingState.setState(state)
    }

    /** Language code of the text to read. */
    @JvmStatic
    val languageCode: String
        get() = OcrSettings.lang

    @JvmStatic
    fun context(): Context = KoinJavaComponent.get(Context::class.java)

    @JvmStatic
    fun logger(): TesseractManager = logger

    /** The result window, shown. */
    @JvmStatic
    fun overlayView(): FloatingResultView {
        val view = resultView?.takeIf { it.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED) }
            ?: FloatingResultView(context()).also { created ->
                created.onCloseCallback = { created.dismiss(); setState(IdleState); Unit }
                resultView = created
            }
        OcrSettings.showView(view)
        setState(OpenState)
        return view
    }

    /** Tells the user why nothing was read: a toast and the not-found card. */
    @JvmStatic
    fun showError(message: String) {
        LazyFactory.showToast(context(), message)
        val binding = overlayView().binding
        binding.viewResultWindow.visibility = View.GONE
        binding.layoutNotFound.visibility = View.VISIBLE
    }

    /**
     * Reads the whole screen: the overlay turns busy (the bar hides), the screen is captured once
     * the bar is gone, and the picture is read by RecognizeSelectedAreaJob.
     */
    @JvmStatic
    fun captureScreen() {
        OcrSettings.scope.launch {
            setState(BusyState)
            delay(CAPTURE_DELAY_MS)
            val size = PopupPositioner.getScreenSize()
            val screen = Rect(0, 0, size[0], size[1])
            try {
                val bitmap = ScreenCaptureHelper.captureCroppedBitmap(Rect(screen), Rect(screen))
                RecognizeSelectedAreaJob(screen, screen, bitmap).invoke(this)
            } catch (e: Exception) {
                showError(e.message ?: context().getString(com.zalnovex.aichat.chatbot.R.string.error_an_unknown_error_found_while_recognition_text))
            }
        }
    }

    /** Time for the bar to leave the screen before it is captured. */
    private const val CAPTURE_DELAY_MS = 150L
}
