package unnamed

/**
 * A suspending two-argument handler (target, value), callable directly.
 */
class ActionDispatcher(@JvmField val handler: suspend (Any?, Any?) -> Unit) {
    suspend operator fun invoke(target: Any?, value: Any?) {
        handler(target, value)
    }
}
