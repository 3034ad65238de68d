/*
 * Collects one flow of a merged group, tagging each of its values with the flow's index, and
 * counts down a counter shared by the group. The finally block makes a flow that fails still
 * count, so downstream is closed only when every member has finished.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class MergeFlowCollector(
    private val flows: Array<CoroutineFlow>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val downstream: FlowCollector
) {
    suspend fun merge() {
        try {
            flows[index].collect(IndexedCollector(downstream, index))
        } finally {
            // The last flow to finish closes the shared downstream.
            if (remaining.decrementAndGet() == 0) {
                downstream.close(null)
            }
        }
    }
}
