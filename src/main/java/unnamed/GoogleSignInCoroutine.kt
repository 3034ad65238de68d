package unnamed

import com.zalnovex.aianywhere.datas.models.ReqLoginGoogle
import androidx.activity.result.ActivityResult
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Finishes the Google sign-in from the activity result and starts the login request with the returned account.
fun signInWithGoogle(activity: AuthenticationActivity, result: ActivityResult): suspend (CoroutineScope) -> Unit = block@{
    val helper = activity.googleAuthHelper.value
    // Without result data, nothing further happens and loading is not set.
    val data = result.data ?: return@block
    val task = helper.handleSignInResult(data)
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
