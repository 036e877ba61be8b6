package unnamed

import com.facebook.GraphRequest

/**
 * Stands in for the codeless-setup state of the Facebook SDK's CodelessManager (private in
 * facebook-core): [started] is set while a setup session check runs, so only one runs at a time.
 */
object CodelessSetupState {
    @JvmField
    @Volatile
    var started = false
}

/**
 * Asks the Graph API for the app's codeless setup (app indexing) session, then clears
 * [CodelessSetupState.started] so that a later request may ask again.
 */
class CodelessSetupRunnable(@JvmField val applicationId: String?) : Runnable {
    override fun run() {
        try {
            GraphRequest.newPostRequest(null, "$applicationId/app_indexing_session", null, null).executeAndWait()
        } finally {
            CodelessSetupState.started = false
        }
    }
}
