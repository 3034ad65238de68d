package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.combine

/**
 * Flow with three modes: mode 0 emits [source] once, mode 1 runs [source] as a block
 * on a [SafeCollector], any other mode combines the flows held in [source].
 */
class SimpleFlow(val source: Any?, val mode: Int) : Flow<Any?> {

    /**
     * The no-argument form emits SharingCommand.START once.
     */
    constructor() : this(SharingCommand.START, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> collector.emit(source)
            1 -> {
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs even when the block throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            else -> {
                val flows = source as Array<Flow<Any?>>
                // combine emits the latest values array whenever any flow emits, once every flow
                // has emitted at least once.
                combine(*flows) { values -> values }.collect(collector)
            }
        }
    }
}
