package unnamed

import com.zalnovex.aianywhere.datas.models.ReqResetPassword
import com.zalnovex.aianywhere.datas.models.ResResetPassword
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope

class ResetPasswordJob(
    private val viewModel: ChatViewModel,
    private val token: String,
    private val request: ReqResetPassword,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = viewModel.apiService.resetPassword(token, request)
            // On success a missing body becomes a default ResResetPassword; a failed response
            // posts result code -1.
            if (response.a.r) {
                viewModel.isLoading.h(false)
                viewModel.resetPasswordResult.h((response.b as ResResetPassword?) ?: ResResetPassword())
            } else {
                viewModel.resetPasswordResult.h(ResResetPassword(-1))
                viewModel.isLoading.h(false)

            }
        } catch (e: SocketException) {
            e.printStackTrace()
            viewModel.networkError.h(true)
        } catch (e: IOException) {
            e.printStackTrace()
            viewModel.networkError.h(true)
        } catch (e: Exception) {
            // Any other exception is reported like an unsuccessful response.
            e.printStackTrace()
            viewModel.resetPasswordResult.h(ResResetPassword(-1))
            viewModel.isLoading.h(false)

        }
    }

}
