/*
 * Passes the target and value straight to the dispatcher's handler call.
 */
package unnamed

suspend inline fun ActionDispatcher.forwardSuspend(
    target: DispatchTarget,
    value: Any?,
) {
    handler(target, value)
}
