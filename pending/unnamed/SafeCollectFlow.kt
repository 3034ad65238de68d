/*
 * Collects the upstream flow through a wrapping collector built with a fresh token, a counter and
 * a capacity of 1, and ends quietly on an abort tagged with that token.
 */
package unnamed

class SafeCollectFlow(upstream: SourceFlow) : CoroutineFlow {
    @JvmField
    val upstream: CoroutineFlow = upstream

    @JvmField
    val bufferCapacity: Int = 1

    override suspend fun collect(collector: ValueCollector) {
        // A new object per call, compared by identity, keeps one collection from swallowing
        // another's abort.
        val collectSignal = Any()
        val consumed = IntHolder()
        try {
            upstream.collect(SafeFlowCollector(consumed, bufferCapacity, collector, collectSignal))
        } catch (e: AbortFlowException) {
            // Only an abort raised for this collection is swallowed.
            if (e.owner !== collectSignal) throw e
        }
    }
}
