package unnamed

/**
 * Hands the list, nulls included, straight to ListSynchronizer.sync.
 */
suspend fun refreshList(items: List<Any?>) {
    ListSynchronizer.sync(items)
}
