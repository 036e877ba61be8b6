package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task

/**
 * The sign-in client of play-services-auth, bound to [activity] when one is given and to
 * [context] otherwise, with the options the caller built. [api] and [settings] are the ones the
 * served client uses itself (Auth.GOOGLE_SIGN_IN_API, the caller's looper and exception mapper).
 */
class GoogleSignInApiClient(
    context: Context,
    activity: Activity?,
    @Suppress("UNUSED_PARAMETER") api: Api<GoogleSignInOptions>,
    options: GoogleSignInOptions,
    @Suppress("UNUSED_PARAMETER") settings: GoogleApi.Settings,
) {
    private val client: GoogleSignInClient =
        if (activity != null) GoogleSignIn.getClient(activity, options) else GoogleSignIn.getClient(context, options)

    /** Signs the last account out of this app. */
    fun signOut(): Task<Void> = client.signOut()

    /** The intent of the account chooser; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    fun getSignInIntent(): Intent = client.signInIntent
}
