package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** One source flow of a merge: hands its values to a collector. */
interface CoroutineFlow {
    suspend fun collect(collector: FlowCollector<Any?>)
}
