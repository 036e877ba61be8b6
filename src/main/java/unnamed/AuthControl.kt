package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * The app lock (fingerprint or face): its setting for the shop (on/off, the minutes in the
 * background after which it asks again), the background tracking, and the check itself.
 * Served by com.eltator.home.utils.FaceOrFingerprintInAuthenticationControl.
 */
interface AuthControl {
    /** The app went to the background (true) or came back. */
    fun backgroundStateChange(isBackground: Boolean)

    /** The user went to sign-in from the lock: no check until the next time in the background. */
    fun gotoLoginCancelAuth()

    /** Whether the device has a fingerprint or face enrolled and usable. */
    fun hasSystemSetting(context: Context): Boolean

    fun setShopAuthInfo(authInfo: FingerAuthInfo)

    fun shopAuthInfo(): FingerAuthInfo

    /** Opens the lock screen when the lock is on and the app was away long enough. */
    fun tryToAuth()

    /** Runs the system check; true when it passed. */
    suspend fun tryToAuthentic(activity: FragmentActivity?): Boolean

    /** Opens the system's security settings, where a fingerprint or face is enrolled. */
    fun authToSystemAuthMatchSetting(context: Context) {
        val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        if (ActivityUtils.findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
