/*
 * Reacts to a boolean for a BaseActivity in one of two modes chosen by kind. Kind 0 toggles the
 * floating service: true requests screen-capture consent unless preferences say the service
 * already runs, false sends ACTION_HIDE_VIEWS to ViewHolderService only when it runs. Any other
 * kind treats true as a connection failure, clearing the loading state and showing a toast; false
 * does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.widget.Toast
import com.zalnovex.aianywhere.ui.services.floatings.ViewHolderService
import com.zalnovex.aichat.chatbot.R

class ServiceToggleObserver(
    @JvmField val owner: BaseActivity,
    @JvmField val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> {
                if (value) {
                    val x = owner.getDiComponent().prefsManager
                    val _is_service_running_key = "is_service_running_key"
                    val y: Boolean = x.sharedPreferences.getBoolean(_is_service_running_key, false)
                    // A stored flag of true skips the prompt, so an already running service gets
                    // no second capture request.
                    if (!y) {
                        val servit = owner.getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                        val z = (servit as MediaProjectionManager).createScreenCaptureIntent()
                        // The consent intent goes through settingsLauncher, so its result arrives
                        // in that launcher's callback.
                        owner.settingsLauncher.launch(z)
                    }
                } else {
                    val x = owner.getDiComponent().prefsManager
                    val _is_service_running_key = "is_service_running_key"
                    val y: Boolean = x.sharedPreferences.getBoolean(_is_service_running_key, false)
                    if (y) {
                        val x = ViewHolderService.logger
                        val z = Intent(owner, ViewHolderService::class.java)
                        z.setAction("ACTION_HIDE_VIEWS")
                        owner.startService(z)
                    }
                }
            }

            else -> {
                val x = owner
                if (value) {
                    val y = x.getViewModel().loadingState
                    y.update(false)
                    val z = x.getString(R.string.connection_error_please_try_again_later)
                    Toast.makeText(x, z, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
