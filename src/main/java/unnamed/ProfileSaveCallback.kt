/*
 * Handles the result of a change-name dialog. On confirm it builds a change-name request from the
 * trimmed name and the stored sign-in JSON and sends it in the activity's lifecycle scope. On a
 * code-200 reply it writes the returned name to the screen and back into the stored sign-in JSON.
 * Failures show a toast, and cancel does nothing.
 */
package unnamed

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalnovex.aianywhere.datas.models.ReqChangeNameUser
import com.zalnovex.aichat.chatbot.R
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.io.IOException

/**
 * The profile screen's change-name dialog listener (kind 9): a confirmed name is sent to the
 * backend; when it is accepted the screen shows it and the stored login keeps it.
 */
class ProfileSaveCallback(
    @JvmField val binding: ProfileLayoutBinding,
    @JvmField val isEmail: Boolean,
    @JvmField val activity: FragmentActivity,
    @JvmField val kind: Int,
) : ProfileDialogListener {

    override fun onConfirm(value: String) {
        val prefs = KoinJavaComponent.get<PrefsManager>(PrefsManager::class.java)
        val name = value.trim()
        activity.lifecycleScope.launch {
            try {
                // This is null when no one is signed in (empty stored JSON), so email, username
                // and avatar fall back to empty strings.
                val login = Gson().fromJson(prefs.loginBasicJson, JsonObject::class.java)
                val user = login?.getAsJsonObject("data")?.getAsJsonObject("user_info")
                val req = ReqChangeNameUser(
                    email = user?.get("email")?.asString.orEmpty(),
                    full_name = name,
                    username = user?.get("username")?.asString.orEmpty(),
                    avatar_url = user?.get("avatar_url")?.takeIf { !it.isJsonNull }?.asString.orEmpty(),
                    uuid = prefs.userId,
                )
                val response = ApiClient.service.changeName("https://app.example/aianywhere/api/v1/auth/change-name", req)
                val body = response.body()
                // Needs an HTTP success, a body and a body code of 200; any other reply counts as
                // a failure.
                if (response.isSuccessful && body != null && body.code == 200) {
                    binding.tvFullName.text = body.data.full_name
                    if (user != null) {
                        user.addProperty("full_name", body.data.full_name)
                        // addProperty changed user inside login in place, so saving login keeps
                        // the new name for later reads of the stored account.
                        prefs.saveAccount(login.toString())
                    }
                } else {
                    failed()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                failed()
            }
        }
    }

    override fun onCancel() {
    }

    private fun failed() {
        Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_SHORT).show()
    }
}
