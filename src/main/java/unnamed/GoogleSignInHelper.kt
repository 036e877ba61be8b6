/*
 * Builds Google sign-in options once per instance and uses them to start a sign-in flow for an
 * activity. The constructor starts from the default options, requires the app's server client id,
 * adjusts the scopes and requests a server auth code. signIn first checks Google Play services and
 * signs out through a client on the application context. It then gets a sign-in intent from an
 * activity-bound client and launches it with a listener that wraps the callback. Unavailable
 * services and any thrown exception both end in callback.onCancel().
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Scope
import com.eltator.environment.AppConfig
import com.eltator.login.model.AdminSourceType
import com.google.android.gms.common.api.internal.ApiExceptionMapper

class GoogleSignInHelper : SignInProvider<String> {
    /**
     * Built in init and read on every signIn call.
     */
    val signInOptions: GoogleSignInOptions
    init {
        // Sign-in options derived from the default ones, using the app's server client id
        val defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
        Checks.checkNotNull(defaultOptions)
        val scopes = HashSet(defaultOptions.scopes)
        val idTokenRequested = defaultOptions.isIdTokenRequested
        val existingServerClientId = defaultOptions.serverClientId
        val account = defaultOptions.account
        val extensions = defaultOptions.extensions
        val logSessionId = defaultOptions.logSessionId
        val googleServerClientId = AppConfig.getCurrent().googleServerClientId
        // An empty server client id fails here, before any options are built.
        Checks.checkNotEmpty(googleServerClientId)
        // Passes when the defaults carry no server client id or the same one.
        Checks.checkArgument(
            "two different server client ids provided",
            existingServerClientId == null || existingServerClientId == googleServerClientId
        )
        scopes.add(Scope(Scopes.EMAIL))
        // GAMES_LITE is removed only when GAMES is also present.
        if (scopes.contains(Scope(Scopes.GAMES))) {
            val redundantScope = Scope(Scopes.GAMES_LITE)
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope)
            }
        }
        // EMAIL was just added, so scopes is never empty here and the condition reduces to
        // idTokenRequested alone.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(Scope(Scopes.OPEN_ID))
        }
        // The served options' constructor is not public: its Builder, started from the default
        // options (account, hosted domain, extensions and log session id carried over), takes
        // the scopes above and the server client id with a forced refresh-token code.
        signInOptions = GoogleSignInOptions.Builder(defaultOptions)
            .apply { scopes.forEach { requestScopes(it) } }
            .requestServerAuthCode(googleServerClientId, true)
            .build()
        AdminSourceType.gmail
    }

    override fun signIn(activity: FragmentActivity, callback: SignInCallback<String>) {
        val options = signInOptions
        try {
            val api = GoogleApiAvailability.getInstance()
            val isAvailable =
                api.isGooglePlayServicesAvailable(AppContextHolder.getAppContext(), GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            if (isAvailable == ConnectionResult.SUCCESS) {
                val context = AppContextHolder.getAppContext()
                Checks.checkNotNull(options)
                val signInApi = Auth.GOOGLE_SIGN_IN_API
                val mapper = ApiExceptionMapper()
                val mainLooper = Looper.getMainLooper()
                val settings = GoogleApi.Settings.Builder().setMapper(mapper).setLooper(mainLooper).build()
                // This sign-out client uses the application context, no activity and the main
                // looper, and it runs before the activity-bound client is created.
                GoogleSignInApiClient(context, null, signInApi, options, settings).signOut()
                val activityMapper = ApiExceptionMapper()
                val activityLooper = activity.mainLooper
                Checks.requireNonNull(activityLooper, "Looper must not be null.")
                val activitySettings = GoogleApi.Settings.Builder().setMapper(activityMapper).setLooper(activityLooper).build()
                val intent =
                    GoogleSignInApiClient(activity, activity, signInApi, options, activitySettings)
                        .getSignInIntent()
                // Two SignInResultHandler instances wrap the same callback and are told apart by 0
                // and 1.
                val success =
                    SignInResultHandler(
                        callback,
                        0
                    )
                val error =
                    SignInResultHandler(
                        callback,
                        1
                    )
                val handler =
                    ActivityResultRequest(activity)
                // Set before launchIntent, so the listener is in place when the result comes back.
                handler.responseListener =
                    MultiKindHolder(
                        0,
                        success,
                        error
                    )
                handler.launchIntent(intent)
            } else {
                // getErrorDialog can return null, so a dialog is shown only when one exists;
                // onCancel runs at once without waiting for it.
                api.getErrorDialog(activity, isAvailable, 1, null)?.show()
                callback.onCancel()
            }
        } catch (e: Throwable) {
            // A thrown failure is logged and reported to the callback as a cancel.
            AppLogger.instance.error(e, "google login fail")
            callback.onCancel()
        }
    }
}
