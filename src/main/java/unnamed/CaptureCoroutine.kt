package unnamed

import android.content.pm.ServiceInfo
import android.os.Build
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * The floating service's life: follows the OCR state for as long as the service runs. The service
 * stays in the foreground (a screen-capture service) with its notification, whose tap hides the
 * floating bar while it shows and shows it while it is hidden; the bar is shown while the state is
 * on and removed with the other overlay windows when it goes off.
 */
class CaptureCoroutine(
    private val service: ViewHolderService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    private var mainBar: FloatingMainBar? = null

    override suspend fun invoke(scope: CoroutineScope) {
        OcrSettings.stateFlow.collect { state ->
            val notification = service.buildNotification(!state.enabled)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
            } else {
                service.startForeground(NOTIFICATION_ID, notification)
            }
            if (state.enabled) {
                if (mainBar == null) {
                    val bar = FloatingMainBar(service)
                    mainBar = bar
                    OcrSettings.showView(bar)
                }
            } else if (mainBar != null) {
                mainBar = null
                OcrSettings.releaseViews()
            }
        }
    }

    companion object {
        const val NOTIFICATION_ID = 1001
    }
}
