package unnamed

/** ML Kit languages by name. */
object GoogleMlkitLanguageComparator : Comparator<LanguageItem> {
    override fun compare(a: LanguageItem, b: LanguageItem): Int =
        a.displayName.compareTo(b.displayName, ignoreCase = true)
}

/** Tesseract languages: those on the device first, then by name. */
object TesseractLanguageComparator : Comparator<LanguageItem> {
    override fun compare(a: LanguageItem, b: LanguageItem): Int {
        if (a.isDownloaded != b.isDownloaded) return if (a.isDownloaded) -1 else 1
        return a.displayName.compareTo(b.displayName, ignoreCase = true)
    }
}

/** The whole list: ML Kit entries before Tesseract ones, recommended before not recommended, then by name. */
object LanguageListComparator : Comparator<LanguageItem> {
    override fun compare(a: LanguageItem, b: LanguageItem): Int {
        if (a.recognizer != b.recognizer) return a.recognizer.ordinal - b.recognizer.ordinal
        if (a.isUnrecommended != b.isUnrecommended) return if (a.isUnrecommended) 1 else -1
        return a.displayName.compareTo(b.displayName, ignoreCase = true)
    }
}
