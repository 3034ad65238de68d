package unnamed

/**
 * One entry of the OCR language list: its code (an ML Kit code, with ":RTL" for the right-to-left
 * variant, or a Tesseract display code), the name shown, whether it is selected, whether its data
 * is on the device, the engine that reads it, the code handed to that engine, and whether it is
 * shown as not recommended (a Tesseract language ML Kit also reads).
 */
data class LanguageItem(
    val code: String,
    val displayName: String,
    val selected: Boolean,
    val isDownloaded: Boolean,
    val recognizer: OcrEngineType,
    val engineCode: String,
    var isUnrecommended: Boolean,
)
