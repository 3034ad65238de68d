package unnamed

import java.io.File
import java.io.FilenameFilter

/** Tesseract language data files (*.traineddata). */
object TraineddataFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = name.endsWith(".traineddata")
}
