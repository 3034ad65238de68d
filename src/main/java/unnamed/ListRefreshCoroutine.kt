package unnamed

/**
 * Hands the list, nulls included, straight to ListSynchronizer.sync.
 */
suspend fun refreshList(items: List<Any?>) {
    ListSynchronizer.sync(items)
}

/** The language download job as a coroutine block: syncs the languages still to download. */
class ListRefreshCoroutine(private val items: List<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshList(items)
}
