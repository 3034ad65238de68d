package unnamed

/** The engines that can read text on the screen. */
enum class OcrEngineType {
    GoogleMLKit,
    Tesseract,
}
