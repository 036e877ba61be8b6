package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.eltator.environment.AppConfig
import com.eltator.login.model.AdminSourceType

class GoogleSignInHelper : SignInProvider<String> {
    val signInOptions: GoogleSignInOptions
    /**
     * Construction fails if the app config has no Google server client id.
     */
    init {
        // Sign-in options derived from the default ones, using the app's server client id
        val defaultOptions = GoogleSignInOptions.k
        Checks.checkNotNull(defaultOptions)
        // The scopes are copied, so the default options are never changed.
        val scopes = HashSet(defaultOptions.b)
        val idTokenRequested = defaultOptions.d
        val existingServerClientId = defaultOptions.g
        val account = defaultOptions.c
        val hostedDomain = defaultOptions.h
        val extensions = GoogleSignInOptions.g(defaultOptions.i)
        val logSessionId = defaultOptions.j
        val googleServerClientId = AppConfig.getCurrent().googleServerClientId
        Checks.checkNotEmpty(googleServerClientId)
        // The default options may already carry a server client id, but it must equal the
        // configured one.
        Checks.checkArgument(
            "two different server client ids provided",
            existingServerClientId == null || existingServerClientId == googleServerClientId
        )
        scopes.add(GoogleSignInOptions.l)
        if (scopes.contains(GoogleSignInOptions.o)) {
            val redundantScope = GoogleSignInOptions.n
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope)
            }
        }
        // The scopes are never empty at this point, so m is added whenever an id token was
        // requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.m)
        }
        signInOptions = GoogleSignInOptions(
            3,
            ArrayList(scopes),
            account,
            idTokenRequested,
            true,
            true,
            googleServerClientId,
            hostedDomain,
            extensions,
            logSessionId
        )
        AdminSourceType.gmail
    }

    /**
     * When Play services are available, this signs out and then launches the sign-in intent.
     * Otherwise it shows the availability error dialog and reports cancel.
     */
    fun signIn(activity: FragmentActivity, callback: SignInCallback<String>) {
        val options = signInOptions
        try {
            val api = PlayServicesAvailability.instance
            val isAvailable =
                api.checkAvailability(AppContextHolder.getAppContext(), PlayServicesVersion.required)
            if (isAvailable == ConnectionResult.SUCCESS) {
                val context = AppContextHolder.getAppContext()
                Checks.checkNotNull(options)
                val signInApi = SignInApis.googleSignIn
                val mapper = ExceptionMapper()
                val mainLooper = Looper.getMainLooper()
                val settings = com.google.android.gms.common.api.b.a(mapper, mainLooper)
                // The sign-out uses an application-context client on the main looper. The
                // activity-bound client below builds the sign-in intent.
                GoogleSignInApiClient(context, null, signInApi, options, settings).signOut().execute()
                val activityMapper = ExceptionMapper()
                val activityLooper = activity.mainLooper
                // A client bound to the activity needs a non-null looper.
                Checks.requireNonNull(activityLooper, "Looper must not be null.")
                val activitySettings = com.google.android.gms.common.api.b.a(activityMapper, activityLooper)
                val intent =
                    GoogleSignInApiClient(activity, activity, signInApi, options, activitySettings)
                        .getSignInIntent()
                // Both handlers wrap the same callback; kind 0 handles success and kind 1 handles
                // error.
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
                    ActivityResultHelper(activity)
                handler.responseListener =
                    MultiKindHolder(
                        0,
                        success,
                        error
                    )
                handler.launchIntent(intent)
            } else {
                // getErrorDialog may return null; onCancel is called either way.
                api.getErrorDialog(activity, isAvailable, 1, null)?.show()
                callback.onCancel()
            }
        } catch (e: Throwable) {
            // A thrown failure is only logged, and the callback receives nothing in that case.
            AppLogger.instance.error(e, "google login fail")
        }
    }
}
