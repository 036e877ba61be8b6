package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.facebook.CallbackManager

/**
 * Stands in for facebook-login's private AndroidX start-activity delegate: login results that
 * come back through the activity result API go to [callbackManager].
 */
class LoginActivityResultDelegate(@JvmField val callbackManager: CallbackManager)

/** Stands in for facebook-login's private holder of the result launcher registered for one login. */
class LoginLauncherHolder {
    @JvmField
    var launcher: ActivityResultLauncher<Intent>? = null
}
