/*
 * Calls the reset-password API with the token and request, and reports the outcome through the
 * view model's state holders. A successful response publishes its body. An unsuccessful response,
 * or any other non-cancellation exception, publishes ResResetPassword(-1). Network exceptions set
 * failureState instead. Every path except cancellation clears loadingState; cancellation is
 * rethrown with loading left as it was.
 */
package unnamed

import com.zalnovex.aianywhere.datas.models.ReqResetPassword
import com.zalnovex.aianywhere.datas.models.ResResetPassword
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResetPasswordJob(
    private val viewModel: ChatViewModel,
    private val token: String,
    private val request: ReqResetPassword,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.resetPassword(token, request)
            if (response.isSuccessful) {
                viewModel.loadingState.setState(false)
                // A successful response with a null body publishes a default-constructed
                // ResResetPassword.
                viewModel.resetPasswordResult.setState(response.body() ?: ResResetPassword())
            } else {
                viewModel.resetPasswordResult.setState(ResResetPassword(-1))
                viewModel.loadingState.setState(false)

            }
        } catch (e: SocketException) {
            // SocketException is a subclass of IOException, so it is caught here first, and both
            // handlers do the same work.
            e.printStackTrace()
            viewModel.failureState.setState(true)
            viewModel.loadingState.setState(false)
        } catch (e: IOException) {
            e.printStackTrace()
            viewModel.failureState.setState(true)
            viewModel.loadingState.setState(false)
        } catch (e: Exception) {
            // CancellationException is not an IOException, so it reaches this handler and is
            // rethrown before any state changes.
            if (e is CancellationException) throw e
            e.printStackTrace()
            viewModel.resetPasswordResult.setState(ResResetPassword(-1))
            viewModel.loadingState.setState(false)

        }
    }

}
