package unnamed

/** Collects one source flow of a merge and hands each value on, tagged with the source's index. */
class IndexedCollector(
    private val downstream: FlowCollector,
    private val index: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(IndexedValue(index, value))
    }
}
