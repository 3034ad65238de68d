package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zalnovex.aianywhere.ui.services.floatings.screenCircling.ScreenCirclingView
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

    /** The crop tool: the selection window opens, and the box the user drags there is read. */
    @JvmStatic
    fun captureScreen() {
        val view = selectionView?.takeIf { it.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED) }
            ?: ScreenCirclingView(context()).also { selectionView = it }
        OcrSettings.showView(view)
    }

    /**
     * Reads the box the user drew on the selection window: the overlay turns busy (the bar and the
     * selection window leave the picture), the screen is captured, only the box is cut out of it
     * and read by RecognizeSelectedAreaJob while the box's border shows the progress. The
     * selection window closes when the result shows.
     */
    @JvmStatic
    fun recognizeArea(selection: ScreenCirclingView, box: Rect) {
        OcrSettings.scope.launch {
            val root = selection.screenBounds()
            setState(BusyState)
            selection.contentView.visibility = View.INVISIBLE
            delay(CAPTURE_DELAY_MS)
            try {
                val bitmap = ScreenCaptureHelper.captureCroppedBitmap(Rect(root), Rect(box))
                selection.contentView.visibility = View.VISIBLE
                selection.startProgress()
                RecognizeSelectedAreaJob(root, box, bitmap).invoke(this)
            } catch (e: Exception) {
                showError(e.message ?: context().getString(com.zalnovex.aichat.chatbot.R.string.error_an_unknown_error_found_while_recognition_text))
            }
            selection.contentView.visibility = View.VISIBLE
            selection.dismiss()
        }
    }

    private var selectionView: ScreenCirclingView? = null

    /** Time for the bar to leave the screen before it is captured. */
    private const val CAPTURE_DELAY_MS = 150L
}
