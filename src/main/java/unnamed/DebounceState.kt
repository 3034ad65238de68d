package unnamed

/** When the last accepted click of one debounced listener happened (elapsed-realtime ms). */
class DebounceState {
    @JvmField
    var lastClickTime: Long = 0L
}
