package unnamed

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.zalnovex.aianywhere.ui.activities.AuthenticationActivity

/**
 * Google One Tap sign-in for the sign-in screen: the client and the request it starts with, and the
 * reading of the account the picker hands back.
 */
class GoogleSignInHelper() {
    @JvmField
    var activity: AuthenticationActivity? = null

    @JvmField
    var googleObserver: ActivityResultObserver? = null

    @JvmField
    var signInClient: SignInClient? = null

    /** What One Tap asks for (set by the screen when it sets up its listeners). */
    @JvmField
    var signInRequest: BeginSignInRequest? = null

    constructor(context: Context, signInClient: SignInClient) : this() {
        this.signInClient = signInClient
    }

    /** The account in the picker's answer; none when the sign-in was cancelled or failed. */
    fun handleSignInResult(data: Intent): SignInResult = try {
        val credential = signInClient!!.getSignInCredentialFromIntent(data)
        SignInResult(GoogleAccount(credential.googleIdToken ?: "", credential.id))
    } catch (e: ApiException) {
        e.printStackTrace()
        SignInResult(null)
    }

    class SignInResult(val account: GoogleAccount?)

    /** The Google account as the sign-in request sends it: its ID token and its user id. */
    class GoogleAccount(val idToken: String, val googleUserId: String)
}
