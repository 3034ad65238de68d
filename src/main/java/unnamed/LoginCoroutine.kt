package unnamed

import androidx.activity.result.IntentSenderRequest
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Google sign-in from the sign-in screen: asks One Tap for the account picker and starts it through
 * the screen's login launcher; when One Tap cannot start, loading ends and the error is logged.
 */
class LoginCoroutine(private val activity: AuthenticationActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val helper = activity.googleAuthHelper.value
        val client = helper.signInClient ?: return
        val request = helper.signInRequest ?: return
        client.beginSignIn(request)
            .addOnSuccessListener { result ->
                activity.loginLauncher.launch(IntentSenderRequest.Builder(result.pendingIntent.intentSender).build())
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                (activity.viewModel as ChatViewModel).loadingState.setState(false)
            }
    }
}
