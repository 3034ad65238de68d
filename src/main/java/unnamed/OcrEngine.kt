package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * Reads the text of a bitmap. Neither ML Kit's text recognizer nor the Tesseract library can be had
 * here, so both engine types run the Tesseract program of the host (`tesseract`, Debian's
 * tesseract-ocr): the bitmap is written as a PPM image and the program's TSV output gives the words,
 * their lines and boxes. The ML Kit type keeps ML Kit's rule that an input under 32 px on a side is
 * refused; the Tesseract type reads with the item's language data (from the app's tessdata folder
 * when it is there).
 */
class OcrEngine private constructor(val type: OcrEngineType) {

    suspend fun recognize(item: LanguageItem, bitmap: Bitmap): OcrResult? = withContext(Dispatchers.IO) {
        if (type == OcrEngineType.GoogleMLKit && (bitmap.width < 32 || bitmap.height < 32)) {
            throw IllegalArgumentException("InputImage width and height should be at least 32!")
        }
        val context = KoinJavaComponent.get<android.content.Context>(android.content.Context::class.java)
        val image = File.createTempFile("ocr", ".ppm", context.cacheDir)
        try {
            writePpm(bitmap, image)
            val command = arrayListOf("tesseract", image.absolutePath, "stdout")
            if (item.recognizer == OcrEngineType.Tesseract) {
                val tessdata = File(File(context.getExternalFilesDir(null) ?: context.filesDir, "tesseract"), "tessdata")
                if (File(tessdata, item.engineCode + ".traineddata").isFile) {
                    command += listOf("--tessdata-dir", tessdata.absolutePath)
                }
                command += listOf("-l", item.engineCode)
            }
            command += "tsv"
            val process = try {
                ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start()
            } catch (e: IOException) {
                throw IllegalStateException("No text recognizer is installed", e)
            }
            val output = try {
                val text = process.inputStream.bufferedReader().use { it.readText() }
                if (process.waitFor() != 0) throw IllegalStateException("Text recognition failed")
                text
            } finally {
                process.destroy()
            }
            parseTsv(output)
        } finally {
            image.delete()
        }
    }

    private fun writePpm(bitmap: Bitmap, file: File) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val data = ByteArray(w * h * 3)
        for (i in pixels.indices) {
            val p = pixels[i]
            data[i * 3] = (p shr 16).toByte()
            data[i * 3 + 1] = (p shr 8).toByte()
            data[i * 3 + 2] = p.toByte()
        }
        file.outputStream().use {
            it.write("P6\n$w $h\n255\n".toByteArray())
            it.write(data)
        }
    }

    /** Words (level 5 rows) joined by spaces within a line and by new lines between lines. */
    private fun parseTsv(tsv: String): OcrResult {
        val lines = LinkedHashMap<String, MutableList<String>>()
        val boxes = ArrayList<Rect>()
        for (row in tsv.lineSequence().drop(1)) {
            val cols = row.split('\t')
            if (cols.size < 12 || cols[0] != "5") continue
            val word = cols[11].trim()
            if (word.isEmpty()) continue
            val left = cols[6].toInt()
            val top = cols[7].toInt()
            boxes += Rect(left, top, left + cols[8].toInt(), top + cols[9].toInt())
            lines.getOrPut("${cols[2]}:${cols[3]}:${cols[4]}") { ArrayList() } += word
        }
        return OcrResult(lines.values.joinToString("\n") { it.joinToString(" ") }, boxes)
    }

    companion object {
        @JvmStatic
        fun create(type: OcrEngineType): OcrEngine = OcrEngine(type)
    }
}
