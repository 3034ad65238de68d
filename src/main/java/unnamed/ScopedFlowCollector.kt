/*
 * A collector that keeps at most one transform job running, replacing the previous job on each new
 * value.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector<T>(
    val scopedJob: ObjectHolder,
    val coroutineScope: CoroutineScope,
    val transformFlow: ActionDispatcher,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * The old job is cancelled and joined before the new one starts, so two transforms never
     * overlap. UNDISPATCHED runs the transform immediately until it first suspends.
     */
    override suspend fun emit(value: T) {
        val prevJob = scopedJob.value as Job?
        // Cancel the previous child and wait for it before starting a new one
        if (prevJob != null) {
            prevJob.cancel(CancellationException("Child of the scoped flow was cancelled"))
            prevJob.join()
        }
        scopedJob.value = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            transformFlow(downstream, value)
        }
    }
}
