package unnamed

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collectors of the OCR state for services. Kind 3 shows it on the quick settings tile: active
 * while the feature is on.
 */
class ServiceFlowCollector(private val service: TileService, private val kind: Int) : FlowCollector<OcrState> {
    override suspend fun emit(value: OcrState) {
        when (kind) {
            3 -> {
                val tile = service.qsTile ?: return
                tile.state = if (value.enabled) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
                tile.updateTile()
            }
        }
    }
}
