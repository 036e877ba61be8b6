// Stand-in for the Facebook login and Google sign-in SDKs' answer (outside services: this build carries no Facebook
// app id or Google server client id, and the host has no Play services). It answers a sign-in as the SDK would:
// with the access token (Facebook) or server auth code (Google) of the account signed in on the device, or a
// cancel when none is. What the token is worth is the back end's to decide.
package unnamed

import android.app.Activity
import com.facebook.AccessToken
import java.util.concurrent.ConcurrentHashMap

object ThirdSignInStandIn {
    /** The account signed in on the device, per channel ("facebook", "google"): its token or auth code. */
    @JvmField
    val signedIn = ConcurrentHashMap<String, String>()

    /** Facebook login: the signed-in account's access token, as the login SDK's result. */
    @JvmStatic
    fun loginWithFacebook(activity: Activity, callback: ResultCallback2<LoginResult>) {
        val token = signedIn["facebook"] ?: return callback.onCancel()
        val granted = setOf("public_profile", "email")
        callback.onSuccess(LoginResult(AccessToken(token, "stand-in", "stand-in", granted, null, null, null, null, null, null), null, granted, emptySet()))
    }

    /** Google sign-in: the signed-in account's server auth code. */
    @JvmStatic
    fun signInWithGoogle(activity: Activity, callback: SignInCallback<String>) {
        val code = signedIn["google"] ?: return callback.onCancel()
        callback.onSuccess(code)
    }
}
