/*
 * Wraps an upstream flow and applies `lambda` in one of three ways when collected, chosen by
 * `mode`. Mode 0 runs `ln3.e` over upstream and collector, and any Throwable it returns is passed
 * to `lambda` as a handler with the collector as receiver. Mode 1 and every other mode wrap the
 * collector in uh1, with variant 3 or 4 respectively, and collect upstream through it.
 */
package unnamed

import kotlin.coroutines.Continuation

class MultiFlowOperator : eh1<Any?> {

    @JvmField
    val mode: Int

    @JvmField
    val upstream: eh1<Any?>

    /**
     * The lambda's type must match what `mode` casts it to in `collect`, otherwise collection
     * throws ClassCastException.
     */
    @JvmField
    val lambda: Any?

    constructor(upstream: eh1<Any?>, lambda: Any?, mode: Int) {
        this.mode = mode
        this.upstream = upstream
        this.lambda = lambda
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: gh1<Any?>) {
        when (mode) {
            0 -> {
                // only failures of the upstream flow are handed to the handler
                val cause = ln3.e(upstream, collector)
                // The handler runs only when `ln3.e` returns a non-null Throwable.
                if (cause != null) {
                    (lambda as suspend gh1<Any?>.(Throwable) -> Unit).invoke(collector, cause)
                }
            }
            1 -> {
                upstream.collect(
                    uh1(
                        3,
                        collector,
                        this.lambda as xi1<Any?, gh1<Any?>, Int, Continuation<Unit>, Unit>
                    )
                )
            }
            else -> {
                upstream.collect(
                    uh1(
                        4,
                        collector,
                        this.lambda as y44<Any?, gh1<Any?>, Continuation<Unit>, Unit>
                    )
                )
            }
        }
    }
}
