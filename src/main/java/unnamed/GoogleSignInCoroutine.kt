package unnamed

import com.zalnovex.aianywhere.datas.models.ReqLoginGoogle
import androidx.activity.result.ActivityResult
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Finishes the Google sign-in from the activity result and starts the login request with the returned account.
fun signInWithGoogle(activity: AuthenticationActivity, result: ActivityResult): suspend (CoroutineScope) -> Unit = block@{
    val helper = activity.googleAuthHelper.value
    // Without result data (a cancelled pick) or without an account, the sign-in ends and loading
    // is turned off, so the login form is usable again.
    if (result.data == null) (activity.viewModel as ChatViewModel).loadingState.set(false)
    val data = result.data ?: return@block
    val task = helper.handleSignInResult(data)
    if (task.account == null) (activity.viewModel as ChatViewModel).loadingState.set(false)
    // If the task has no account, no login request is made.
    task.account?.let { account ->
        val viewModel = activity.viewModel as ChatViewModel
        val id = account.idToken
        val gid = account.googleUserId
        // Loading is set before the request is launched, so the launched task is what must clear
        // it.
        viewModel.loadingState.set(true)
        val request = ReqLoginGoogle(id, gid, viewModel.param1, CategoryHost.param2)
        val login = GoogleLoginTask(viewModel, "https://app.service.example/api/v1/auth/google", request, null)
        viewModel.scope.launch(block = login)
    }
}
