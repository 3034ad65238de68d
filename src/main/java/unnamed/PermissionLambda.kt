/*
 * Runs one of five actions on a BaseActivity, chosen by selector, covering the overlay and screen
 * capture permissions and view model lookups. Branches 0 to 2 return Unit, 3 returns the view
 * model store, and any other selector returns the default view model factory.
 */
package unnamed

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.provider.Settings

import com.zalnovex.aianywhere.ui.dialogs.DialogAskPermissionOverlay

class PermissionLambda(val self: BaseActivity, val selector: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // Asks for screen capture once the overlay permission is granted
                if (Settings.canDrawOverlays(self)) {
                    val mediaProjectionManager = self.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    val intent = mediaProjectionManager.createScreenCaptureIntent()
                    self.settingsLauncher.launch(intent)
                } else {
                    self.requestOverlayPermission()
                }
                Unit
            }
            1 -> {
                // Without the overlay permission, explains it in a dialog shown at most once
                if (Settings.canDrawOverlays(self)) {
                    // With the overlay already granted, media projection is simply marked as
                    // enabled in preferences.
                    val diComponent = self.getDiComponent()
                    val a = diComponent.prefsManager
                    a.setMediaProjectionEnabled(true)
                } else {
                    val fragment = self.supportFragmentManager.findFragmentByTag("DialogAskPermissionOverlay")
                    if (fragment == null || !fragment.isAdded) {
                        // The lambda handed to the dialog factory reuses branch 2, which requests
                        // the overlay permission on this same activity.
                        val lambdaRef = PermissionLambda(self, 2)
                        val tag = ArgumentBundle(5)
                        AskPermissionOverlayFactory.create(lambdaRef, tag).show(self.supportFragmentManager, "DialogAskPermissionOverlay")
                    }
                }
                Unit
            }
            2 -> {
                self.requestOverlayPermission()
                Unit
            }
            3 -> {
                self.viewModelStore
            }
            else -> {
                self.defaultViewModelProviderFactory
            }
        }
    }
}
