package unnamed

/** The shared end of a merge: takes the values of every source and is closed (with the failure, or null) once all have finished. */
interface FlowCollector {
    suspend fun emit(value: Any?)

    fun close(cause: Throwable?): Boolean
}
