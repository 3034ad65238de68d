/*
 * Runs OCR on a bitmap using the language code and recognizer type stored in OcrSettings, after
 * making sure the cached language list exists. The list is built only while
 * OcrRepositoryHolder.languages is empty. It combines ML Kit languages from resources (with
 * Japanese and Chinese RTL variants, deduplicated by name and sorted) and Tesseract languages,
 * each flagged as downloaded when its traineddata file is in the tessdata folder. Tesseract
 * entries whose code ML Kit already has are dropped or kept as unrecommended according to a
 * preference, and the merged list is sorted once more and cached.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.zalnovex.aichat.chatbot.R
import java.io.File

suspend fun recognizeBitmap(engine: OcrEngine, bitmap: Bitmap): OcrResult? {
    val lang = OcrSettings.lang
    val type = OcrSettings.recognizerType
    loadOcrLanguages()
    // The item must match both the code and the recognizer type, and the !! throws
    // NullPointerException when no cached item matches.
    return engine.recognize(OcrRepositoryHolder.languages.firstOrNull { it.code == lang && it.recognizer == type }!!, bitmap)
}

/** Builds the OCR language list when none is cached yet (for a reading, or the language picker). */
fun loadOcrLanguages() {
    if (OcrRepositoryHolder.languages.isEmpty()) {
        val con = OcrRepositoryHolder.context
        val googleMlkitCode = con.resources.getStringArray(R.array.lang_ocr_google_mlkit_code_bcp_47)
        val googleMlkitName = con.resources.getStringArray(R.array.lang_ocr_google_mlkit_name)
        val languageList = ArrayList<LanguageItem>()
        
        // codeIndex advances on every name, skipped or not, so each name stays paired with the
        // code at the same position in the parallel array.
        var codeIndex = 0
        for (name in googleMlkitName) {
            val i = codeIndex + 1
            // Names beginning with "old " or "middle ", compared case-insensitively, are left out.
            if (!name.startsWith("old ", true) && !name.startsWith("middle ", true)) {
                val code = googleMlkitCode[codeIndex]
                val itemA = LanguageItem(code, name, false, true, OcrEngineType.GoogleMLKit, code, false)
                languageList.add(itemA)
                
                // Japanese and Chinese also get a right-to-left variant
                if (code == "ja" || code.startsWith("zh")) {
                    val rtlCode = "$code:RTL"
                    val rtlName = "$name(RTL)"
                    // The variant keeps the plain code in the same constructor slot as the base
                    // item and copies its isUnrecommended flag.
                    val itemARtl = LanguageItem(rtlCode, rtlName, false, true, OcrEngineType.GoogleMLKit, code, itemA.isUnrecommended)
                    languageList.add(itemARtl)
                }
            }
            codeIndex = i
        }

        // distinct by display name
        val seenCodes = HashSet<String>()
        val distinctList = ArrayList<LanguageItem>()
        for (item in languageList) {
            // HashSet.add returns false for a name already seen, so the first item with a given
            // display name wins; RTL variants survive because "(RTL)" makes their names differ.
            if (seenCodes.add(item.displayName)) {
                distinctList.add(item)
            }
        }

        val sortedGoogleMlkit = distinctList.sortedWith(GoogleMlkitLanguageComparator)

        val con2 = OcrRepositoryHolder.context
        val iso6393 = con2.resources.getStringArray(R.array.lang_ocr_tesseract_code_iso6393)
        val iso6391 = con2.resources.getStringArray(R.array.lang_ocr_tesseract_display_code_iso6391)
        val tesName = con2.resources.getStringArray(R.array.lang_ocr_tesseract_name)
        
        val dir = File(TesseractHolder.context.getExternalFilesDir(null) ?: TesseractHolder.context.filesDir, "tesseract")
        var tesDirExists = true
        // If tessdata is missing, the result of mkdirs decides tesDirExists; when creation fails,
        // no files are listed and every Tesseract item is marked as not downloaded.
        if (!File(dir, "tessdata").isDirectory) {
            val dir2 = File(TesseractHolder.context.getExternalFilesDir(null) ?: TesseractHolder.context.filesDir, "tesseract")
            tesDirExists = File(dir2, "tessdata").mkdirs()
        }
        
        if (!tesDirExists) {
            TesseractHolder.tesseractManager.value
        }
        
        var labledTraineddataFiles = emptySet<String>()
        if (tesDirExists) {
            val dir3 = File(TesseractHolder.context.getExternalFilesDir(null) ?: TesseractHolder.context.filesDir, "tesseract")
            val tessdata = File(dir3, "tessdata")
            val files = tessdata.list(TraineddataFilter)
            if (files != null) {
                // strip the ".traineddata" suffix
                labledTraineddataFiles = files.map { it.substring(0, it.length - 12) }.toSet()
            }
        }

        val enhancedTesseractList = ArrayList<LanguageItem>()
        // The three Tesseract arrays are read by the same index, so iso6391 and tesName must be at
        // least as long as iso6393.
        for (i in 0 until iso6393.size) {
            val code = iso6391[i]
            val name = tesName[i]
            val isoCode = iso6393[i]
            val isDownloaded = labledTraineddataFiles.contains(isoCode)
            val itemB = LanguageItem(code, name, false, isDownloaded, OcrEngineType.Tesseract, isoCode, false)
            enhancedTesseractList.add(itemB)
        }

        val sortedTesseract = enhancedTesseractList.sortedWith(TesseractLanguageComparator)

        val resultList = sortedGoogleMlkit.toMutableList()
        val googleMlkitCodes = resultList.map { it.code }.toSet()

        // Tesseract languages already covered by ML Kit are only kept when enabled in the preferences
        val filteredTesseract = ArrayList<LanguageItem>()
        for (item in sortedTesseract) {
            var itemOpt: LanguageItem? = item
            // ML Kit BCP-47 codes are compared with the Tesseract ISO 639-1 display codes; a match
            // is kept and flagged unrecommended only when pref_enable_unrecommended_lang_items is
            // true.
            if (googleMlkitCodes.contains(item.code)) {
                val prefGet = AppPreferences.getDefault().getBoolean("pref_enable_unrecommended_lang_items", false)
                if (prefGet) {
                    item.isUnrecommended = true
                } else {
                    itemOpt = null
                }
            }
            if (itemOpt != null) {
                filteredTesseract.add(itemOpt)
            }
        }

        resultList.addAll(filteredTesseract)
        val finalSorted = resultList.sortedWith(LanguageListComparator)
        // After this assignment the list is non-empty, so later calls skip the whole rebuild.
        OcrRepositoryHolder.languages = finalSorted
    }
    
}
