package unnamed

/** Told when a dialog has been dismissed (the first-run tooltips chain the next one through it). */
fun interface DismissListener {
    fun onDismiss()
}
