package unnamed

import android.graphics.Rect

/** Text read from a bitmap, with the boxes of the words in the bitmap's coordinates. */
data class OcrResult(
    val text: String,
    val boxes: List<Rect> = emptyList(),
)
