/*
 * Dispatches one queued store message: updates go straight to handleUpdate, while reads may call
 * readAndInit depending on the current state, and a read in ClosedState throws.
 */
package unnamed

// Handles one queued store message: reads load the current state when needed, updates are applied.
class StateFlowCollector(private val store: StoreEngine) {

    suspend operator fun invoke(message: StoreMessage) {
        if (message is ReadRequest) {
            val value = store.stateFlow.value as StoreState
            if (value is LoadedState) {
                return
            }
            if (value is FailedReadState) {
                // Retries only when the failure is the same instance the request recorded; any
                // other FailedReadState is left as is.
                if (value === message.lastState) {
                    store.readAndInit()
                }
            } else if (value == NotLoadedState) {
                store.readAndInit()
            } else if (value is ClosedState) {
                throw IllegalStateException("Can't read in final state.")
            }
        } else if (message is UpdateRequest) {
            store.handleUpdate(message)
        }
    }
}
