package unnamed

import android.content.Context
import org.koin.java.KoinJavaComponent

/** The OCR language list, built once from the resources and the Tesseract data on the device. */
object OcrRepositoryHolder {
    @JvmStatic
    var languages: List<LanguageItem> = emptyList()

    @JvmStatic
    val context: Context
        get() = KoinJavaComponent.get(Context::class.java)
}

/** Where the Tesseract data lives (the app's files), and the Tesseract worker's logger. */
object TesseractHolder {
    @JvmStatic
    val context: Context
        get() = KoinJavaComponent.get(Context::class.java)

    @JvmField
    val tesseractManager: Lazy<TesseractManager> = lazy { TesseractManager.get() }
}
