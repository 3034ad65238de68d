/*
 * Runs text recognition on a bitmap of the selected area and drives the overlay through the
 * outcome. It sets the recognizing state, resets the overlay view and its view model, and
 * recognizes on Dispatchers.Default. For Chinese, Japanese or Korean it can strip spaces, then it
 * shows either the result or a not-found card. Any failure other than cancellation becomes a
 * message shown through OverlayController.showError. `cropRect` and `selectedRect` are only passed
 * on to showResult, together with the bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import com.zalnovex.aichat.chatbot.R
import com.google.android.material.card.MaterialCardView
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecognizeSelectedAreaJob(
    private val cropRect: Rect,
    private val selectedRect: Rect,
    private val bitmap: Bitmap
) {
    /**
     * Creates a new engine on each call from the controller's current recognizer options, then
     * runs the recognition job on Dispatchers.Default.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun recognize(inputBitmap: Bitmap): OcrResult {
        val engine = OcrEngine.create(OverlayController.recognizerOptions())
        return withContext(
            Dispatchers.Default,
            RecognizeBitmapJob(engine, inputBitmap, null) as suspend CoroutineScope.() -> OcrResult
        )
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        OverlayController.setState(RecognizingState)
        try {
            OverlayController.overlayView().apply {
                resetState()
                val viewModel = viewModel
                // The reset coroutine is launched in the view model's own scope, not the scope
                // passed in, so it does not wait for recognition to finish.
                viewModel.scope.launch(block = ResetStateCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            var result = recognize(bitmap)
            // Space stripping is off unless the "pref_remove_spaces_in_cjk" preference is true.
            if (AppPreferences.getDefault().getBoolean("pref_remove_spaces_in_cjk", false)) {
                // Only the part before the first "-" is compared. For example, "zh-Hans" gives
                // "zh", which matches, while "en-US" gives "en", which does not.
                if (OverlayController.languageCode.split("-").getOrNull(0) in arrayOf("zh", "ja", "ko")) {
                    result = result.copy(text = result.text.replace(" ", ""))
                }
                // debug logging of the recognized result
                OverlayController.logger()
                Objects.toString(result)
            }
            // Null or empty text shows a toast, hides the result card and shows the not-found
            // card.
            if (result.text.isNullOrEmpty()) {
                LazyFactory.showToast(OverlayController.context(), OverlayController.context().getString(R.string.content_not_found))
                val binding = OverlayController.overlayView().binding
                (binding.viewResultWindow as MaterialCardView).setGone()
                (binding.layoutNotFound as MaterialCardView).setVisible()
            } else {
                OverlayController.overlayView().showResult(result, cropRect, selectedRect, bitmap)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being shown
            // as an error.
            if (e is CancellationException) throw e
            val msg = e.message?.let {
                when {
                    // A message about the minimum InputImage size is replaced with the localized
                    // too-small string. Any other message is shown as is, and a null message uses
                    // the generic unknown-error string.
                    it.contains("InputImage width and height should be at least") -> OverlayController.context().getString(
                        R.string.error_selected_area_too_small
                    )

                    else -> {
                        it
                    }
                }
            } ?: OverlayController.context().getString(R.string.error_an_unknown_error_found_while_recognition_text)
            OverlayController.logger()
            OverlayController.showError(msg)
        }
    }
}
