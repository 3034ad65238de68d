/*
 * Passes the stored list and the collector to ItemSender.sendAll with the shared sender.
 */
package unnamed

class SuspendEmitter(val data: List<Any>) {
    suspend fun emit(collector: EmitterScope) {
        ItemSender.sendAll(Senders.shared, data, collector)
    }
}
