@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import com.zalnovex.aianywhere.ui.services.utils.QuickTileService
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so an instance can be passed directly as a coroutine block.
 */
class QuickTileFlowCollector(
    private val service: QuickTileService,
) : suspend (CoroutineScope) -> Unit {
    // Collects the shared state for the tile; the flow never completes
    override suspend fun invoke(scope: CoroutineScope) {
        OcrSettings.stateFlow.collect(ServiceFlowCollector(service, 3))
    }
}
