package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reads the bitmap with the engine in the language chosen in OcrSettings; nothing read gives an empty result. */
class RecognizeBitmapJob(
    private val engine: OcrEngine,
    private val bitmap: Bitmap,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> OcrResult {
    override suspend fun invoke(scope: CoroutineScope): OcrResult = recognizeBitmap(engine, bitmap) ?: OcrResult("")
}
