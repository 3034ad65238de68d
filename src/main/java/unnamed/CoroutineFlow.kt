package unnamed

import kotlinx.coroutines.flow.Flow

/** One source flow of a merge. */
interface CoroutineFlow : Flow<Any?>
