package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Brings the OCR language list in line with what is on the device: the Tesseract languages to
 * download get their language data (`<code>.traineddata`) in the app's tesseract/tessdata folder,
 * then the cached list (OcrRepositoryHolder.languages) is dropped so it is built again with the new
 * download flags. The data comes from the Tesseract installation of the host (Debian's
 * tesseract-ocr-* packages), the one source of language data here.
 */
object ListSynchronizer {
    @JvmStatic
    suspend fun sync(items: List<Any?>) = withContext(Dispatchers.IO) {
        val context = TesseractHolder.context
        val tessdata = File(File(context.getExternalFilesDir(null) ?: context.filesDir, "tesseract"), "tessdata")
        tessdata.mkdirs()
        val source = hostTessdata()
        for (item in items) {
            if (item !is LanguageItem || item.recognizer != OcrEngineType.Tesseract || item.isDownloaded) continue
            val name = item.engineCode + ".traineddata"
            val from = source?.let { File(it, name) }
            if (from == null || !from.isFile) continue
            val to = File(tessdata, name)
            val part = File(tessdata, "$name.part")
            from.copyTo(part, overwrite = true)
            if (!part.renameTo(to)) part.delete()
        }
        OcrRepositoryHolder.languages = emptyList()
    }

    /** The host's tessdata folder: TESSDATA_PREFIX, else the one `tesseract --list-langs` names. */
    private fun hostTessdata(): File? {
        System.getenv("TESSDATA_PREFIX")?.let { prefix ->
            val dir = File(prefix)
            if (dir.isDirectory) return if (File(dir, "tessdata").isDirectory) File(dir, "tessdata") else dir
        }
        return try {
            val process = ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText()
            process.waitFor(10, TimeUnit.SECONDS)
            // First line: List of available languages in "/usr/share/tesseract-ocr/5/tessdata/" (3):
            Regex("\"([^\"]+)\"").find(output)?.groupValues?.get(1)?.let { File(it) }?.takeIf { it.isDirectory }
        } catch (e: IOException) {
            null
        }
    }
}
